/*
 * Checks the wire forms that OscarGson's Gson instance uses for zoned date-times, local dates,
 * byte arrays and enums, by writing values out and reading them back.
 */
package com.weldeto.member.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.weldeto.member.common.AsyncStatus;
import com.weldeto.member.common.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
public class OscarGsonTest {
  private final Gson gson = OscarGson.gson();

  @EnumTypeAdapterFactory.SerializeByOrdinal
  enum Tier {
    /**
     * SILVER overrides toString, so the ordinal form is shown not to depend on toString.
     */
    BRONZE, SILVER { @Override public String toString() { return "silver"; } }, GOLD
  }

  @Test
  public void datesAndBytesRoundTripInTheirWireForms() {
    ZonedDateTime time = ZonedDateTime.of(2024, 3, 5, 8, 30, 0, 0, ZoneOffset.UTC);
    // Written with milliseconds and Z as the UTC marker.
    assertEquals("\"2024-03-05T08:30:00.000Z\"", gson.toJson(time));
    assertEquals(time, gson.fromJson("\"2024-03-05T08:30:00Z\"", ZonedDateTime.class));
    assertEquals(ZonedDateTime.of(2024, 3, 5, 8, 30, 0, 120_000_000, ZoneOffset.ofHours(-5)),
        gson.fromJson("\"2024-03-05T08:30:00.120-05:00\"", ZonedDateTime.class));
    // A time without an offset is read as UTC.
    assertEquals(time, gson.fromJson("\"2024-03-05T08:30:00\"", ZonedDateTime.class));

    assertEquals("\"2024-01-31\"", gson.toJson(LocalDate.of(2024, 1, 31)));
    assertEquals(LocalDate.of(2024, 1, 31), gson.fromJson("\"2024-01-31\"", LocalDate.class));

    byte[] bytes = new byte[60];
    for (int i = 0; i < bytes.length; i++) {
      // Multiplying by 37 and casting spreads the values over the whole byte range, negatives
      // included. At 60 bytes the encoded string is long enough for a line-wrapping encoder to
      // break it.
      bytes[i] = (byte) (i * 37);
    }
    String json = gson.toJson(bytes);
    // indexOf returns -1, so the JSON string holds no newline.
    assertEquals(-1, json.indexOf('\n'));
    assertArrayEquals(bytes, gson.fromJson(json, byte[].class));
  }

  @Test
  public void annotatedEnumsUseOrdinalsOthersTheirNames() {
    assertEquals("2", gson.toJson(Tier.GOLD));
    assertEquals("1", gson.toJson(Tier.SILVER));
    assertEquals(Tier.SILVER, gson.fromJson("1", Tier.class));
    // JSON null reads as a null enum.
    assertNull(gson.fromJson("null", Tier.class));
    try {
      // An ordinal past the last constant (2) throws rather than giving null.
      gson.fromJson("3", Tier.class);
      throw new AssertionError("ordinal 3 read");
    } catch (ArrayIndexOutOfBoundsException expected) {
      // as documented
    }

    // AsyncStatus has no SerializeByOrdinal annotation, so it is written by name. Result's wire
    // names are lowercase and read back the same way.
    assertEquals("\"EMPTY\"", gson.toJson(AsyncStatus.EMPTY));
    assertEquals("\"success\"", gson.toJson(Result.SUCCESS));
    assertEquals(Result.ERROR, gson.fromJson("\"error\"", Result.class));
  }
}
