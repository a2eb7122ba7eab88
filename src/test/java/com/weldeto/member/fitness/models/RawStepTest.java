/*
 * Checks RawStep equality: the same fields, with the start given in another zone offset, compare
 * and hash alike, while a different step count makes two steps unequal.
 */
package com.weldeto.member.fitness.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class RawStepTest {

  @Test
  public void equalStepsHashAlikeAndAnotherStepCountIsNotEqual() {
    ZonedDateTime start = ZonedDateTime.of(2024, 3, 5, 0, 0, 0, 0, ZoneOffset.UTC);
    RawStep step = new RawStep("fit-1", start, start.plusDays(1), 500, "point-1");
    // Same instant as start, written at UTC-5.
    RawStep same = new RawStep("fit-1", start.withZoneSameInstant(ZoneOffset.ofHours(-5)), start.plusDays(1), 500, "point-1");

    assertEquals(step, same);
    assertEquals(step.hashCode(), same.hashCode());
    assertNotEquals(step, new RawStep("fit-1", start, start.plusDays(1), 600, "point-1"));
  }
}
