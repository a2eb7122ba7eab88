/*
 * Checks that hasPrefixMatch matches a query, ignoring case, against the start of any word or of
 * the whole string, and never matches an empty query. Also checks that safeJoin drops null and
 * empty tokens.
 */
package com.weldeto.member.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringsTest {

  @Test
  public void prefixMatchesAnyWordIgnoringCaseAndJoinSkipsEmptyTokens() {
    assertTrue(Strings.hasPrefixMatch("New York", "yo"));
    assertTrue(Strings.hasPrefixMatch("New York", "NEW Y"));
    assertFalse(Strings.hasPrefixMatch("New York", "ork"));
    assertFalse(Strings.hasPrefixMatch("New York", ""));
    assertEquals("a, b", Strings.safeJoin(", ", "a", null, "", "b"));
    assertEquals("", Strings.safeJoin(", ", null, ""));
  }
}
