/*
 * Gson adapter that turns java.util.Date into ISO 8601 style text and back. write formats each
 * non-null date in UTC with milliseconds through format and padInt. read hands each non-null token
 * to parse, which walks the text field by field with checkOffset and parseDigits, requires a time
 * zone, and builds the instant with a non-lenient GregorianCalendar. Parse failures are raised as
 * ParseException inside and reach Gson callers as JsonParseException.
 */
package fr.melvania.data.common.adapter;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class UtcDateTypeAdapter extends TypeAdapter<Date> {

    /**
     * Only write uses this zone, and UTC has no offset, so written dates always end in Z.
     */
    private final TimeZone utc = TimeZone.getTimeZone("UTC");

    /**
     * Returns false past the end of the string instead of throwing, which lets every separator
     * stay optional.
     */
    private static boolean checkOffset(String value, int offset, char expected) {
        return (offset < value.length()) && (value.charAt(offset) == expected);
    }

    private static String format(Date date, boolean millis, TimeZone tz) {
        Calendar calendar = new GregorianCalendar(tz, Locale.US);
        calendar.setTime(date);
        // estimate capacity of buffer as close as we can (yeah, that's pedantic ;)
        int capacity = "yyyy-MM-ddThh:mm:ss".length();
        capacity += millis ? ".sss".length() : 0;
        // With millis and a zero raw offset the estimate is 19 + 4 + 1 = 24 characters, the exact
        // length of a UTC result with a four-digit year ending in .000Z or similar.
        capacity += tz.getRawOffset() == 0 ? "Z".length() : "+hh:mm".length();
        StringBuilder formatted = new StringBuilder(capacity);
        padInt(formatted, calendar.get(Calendar.YEAR), "yyyy".length());
        formatted.append('-');
        padInt(formatted, calendar.get(Calendar.MONTH) + 1, "MM".length());
        formatted.append('-');
        padInt(formatted, calendar.get(Calendar.DAY_OF_MONTH), "dd".length());
        formatted.append('T');
        padInt(formatted, calendar.get(Calendar.HOUR_OF_DAY), "hh".length());
        formatted.append(':');
        padInt(formatted, calendar.get(Calendar.MINUTE), "mm".length());
        formatted.append(':');
        padInt(formatted, calendar.get(Calendar.SECOND), "ss".length());
        if (millis) {
            formatted.append('.');
            padInt(formatted, calendar.get(Calendar.MILLISECOND), "sss".length());
        }
        int offset = tz.getOffset(calendar.getTimeInMillis());
        if (offset != 0) {
            // The offset is in milliseconds: 19800000 gives 330 minutes, so hours 5 and minutes 30
            // print as +05:30; for -12600000, -210 minutes gives 3 and 30 after Math.abs, printed
            // as -03:30.
            int hours = Math.abs((offset / (60 * 1000)) / 60);
            int minutes = Math.abs((offset / (60 * 1000)) % 60);
            formatted.append(offset < 0 ? '-' : '+');
            padInt(formatted, hours, "hh".length());
            formatted.append(':');
            padInt(formatted, minutes, "mm".length());
        } else {
            formatted.append('Z');
        }
        return formatted.toString();
    }

    /**
     * Left-pads with zeros up to length only; longer values are appended whole, so a year of 12345
     * keeps five digits and -5 with length 2 prints as -5.
     */
    private static void padInt(StringBuilder buffer, int value, int length) {
        String strValue = Integer.toString(value);
        for (int i = length - strValue.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(strValue);
    }

    private static Date parse(String date, ParsePosition pos) throws ParseException {
        Exception fail;

        try {
            int offsetBegin = pos.getIndex();
            // The year is always exactly four digits; the hyphen after it, like the later hyphens
            // and colons, is skipped only when present, so compact text without separators parses
            // the same way.
            int offsetEnd = offsetBegin + 4;
            int year = parseDigits(date, offsetBegin, offsetEnd);
            if (checkOffset(date, offsetEnd, '-')) {
                offsetEnd += 1;
            }
            offsetBegin = offsetEnd;
            offsetEnd = offsetBegin + 2;

            int month = parseDigits(date, offsetBegin, offsetEnd);
            if (checkOffset(date, offsetEnd, '-')) {
                offsetEnd += 1;
            }
            offsetBegin = offsetEnd;
            offsetEnd = offsetBegin + 2;
            int day = parseDigits(date, offsetBegin, offsetEnd);

            int hour = 0;
            int minutes = 0;
            int seconds = 0;
            int milliseconds = 0;

            // Hours, minutes and the rest are read only after a T; without it they stay 0 and a
            // zone indicator must follow the day at once.
            if (checkOffset(date, offsetEnd, 'T')) {
                offsetEnd += 1;
                offsetBegin = offsetEnd;
                offsetEnd = offsetBegin + 2;
                hour = parseDigits(date, offsetBegin, offsetEnd);
                if (checkOffset(date, offsetEnd, ':')) {
                    offsetEnd += 1;
                }
                offsetBegin = offsetEnd;
                offsetEnd = offsetBegin + 2;
                minutes = parseDigits(date, offsetBegin, offsetEnd);

                if (checkOffset(date, offsetEnd, ':')) {
                    offsetEnd += 1;
                }

                if (date.length() > offsetEnd) {
                    char c = date.charAt(offsetEnd);
                    // Seconds are optional: a zone sign or Z right after the minutes skips them,
                    // leaving seconds and milliseconds at 0.
                    if (c != 'Z' && c != '+' && c != '-') {
                        offsetBegin = offsetEnd;
                        offsetEnd = offsetBegin + 2;
                        seconds = parseDigits(date, offsetBegin, offsetEnd);
                        if (checkOffset(date, offsetEnd, '.')) {
                            offsetEnd += 1;
                            offsetBegin = offsetEnd;
                            // Milliseconds need exactly three digits after the dot; fewer digits
                            // run into the zone character or the end and fail in parseDigits,
                            // while more leave a digit where the zone indicator is expected.
                            offsetEnd = offsetBegin + 3;
                            milliseconds = parseDigits(date, offsetBegin, offsetEnd);
                        }
                    }
                }
            }

            String processedDate;
            TimeZone timeZone;
            // A zone is mandatory: text ending after the day, minutes or seconds is rejected here.
            if (date.length() <= offsetEnd) {
                throw new IllegalArgumentException("No time zone indicator");
            }

            char timeZoneIndicator = date.charAt(offsetEnd);
            if (timeZoneIndicator == '+' || timeZoneIndicator == '-') {
                // Everything from the sign to the end is taken as the offset, so pos ends at the
                // end of the input, and trailing text after a signed offset makes the zone ID
                // check below fail.
                String timezoneOffset = date.substring(offsetEnd);
                processedDate = "GMT".concat(timezoneOffset);
                offsetEnd += timezoneOffset.length();
            } else if (timeZoneIndicator == 'Z') {
                processedDate = "GMT";
                ++offsetEnd;
            } else {
                throw new IndexOutOfBoundsException("Invalid time zone indicator " + timeZoneIndicator);
            }

            timeZone = TimeZone.getTimeZone(processedDate);
            String timezoneId = timeZone.getID();
            // TimeZone.getTimeZone falls back to GMT for IDs it cannot read. Comparing the ID
            // rejects such input instead of reading it as UTC. Colons are ignored in the
            // comparison, and a signed zero offset normalizes to plain GMT.
            boolean zeroOffset = timezoneId.equals("GMT")
                    && processedDate.length() > 4 && processedDate.substring(4).matches("00(:?00)?");
            // For +0530, getTimeZone returns the ID GMT+05:30; with colons removed both sides read
            // GMT+0530, so the offset is accepted.
            if (!zeroOffset && !timezoneId.replace(":", "").equals(processedDate.replace(":", ""))) {
                throw new IndexOutOfBoundsException();
            }
            Calendar calendar = new GregorianCalendar(timeZone);
            // Non-lenient fields make getTime throw IllegalArgumentException for values such as
            // month 13 or minute 60, which the catch below turns into a ParseException instead of
            // rolling the date over.
            calendar.setLenient(false);
            // not lenient
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, seconds);
            calendar.set(Calendar.MILLISECOND, milliseconds);
            // pos is moved before getTime runs, so a field rejected by the non-lenient calendar
            // reports the end index as the error offset, while every earlier failure reports the
            // start index.
            pos.setIndex(offsetEnd);
            return calendar.getTime();
        } catch (IndexOutOfBoundsException |
                NumberFormatException e) {
            fail = e;
        } catch (IllegalArgumentException e) {
            fail = e;
        }
        String input = (date == null) ? null : "'" + date + "'";
        throw new ParseException("Failed to parse date [" + input + "]: " + fail.getMessage(), pos.getIndex());
    }

    /**
     * Parses the decimal digits of the input between the two indexes.
     *
     * @param input the string to parse
     * @param from  the fromIndex, inclusive
     * @param to    the toIndex, exclusive
     * @return the number, interpreted as decimal (radix 10)
     * @throws NumberFormatException if any of the characters are non-numeric
     */
    private static int parseDigits(String input, int from, int to) throws NumberFormatException {
        // Ranges running past the end also fail here, so text cut short inside a field raises
        // NumberFormatException rather than an index error.
        if (from < 0 || to > input.length() || from > to) {
            throw new NumberFormatException(input);
        }
        // This is of course never a sign
        int result = 0;
        if (from < to) {
            int digit = Character.digit(input.charAt(from++), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + input);
            }
            // Accumulate negatively to avoid overflows (i.e Integer.MIN_VALUE == -Integer.MIN_VALUE)
            result = -digit;
        }
        while (from < to) {
            // Another digit.
            int digit = Character.digit(input.charAt(from++), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + input);
            }
            result *= 10;
            result -= digit;
        }
        // For 0530 the running value goes 0, -5, -53, -530, and negating gives 530.
        return -result;
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        try {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String date = in.nextString();
                    // A numeric JSON token is returned by nextString as its text and goes through
                    // the same parser.
                    return parse(date, new ParsePosition(0));
            }
        } catch (ParseException e) {
            // JsonParseException is unchecked, so Gson callers get a runtime exception for bad
            // date text rather than an IOException.
            throw new JsonParseException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            boolean millis = true;
            String dateFormat = format(value, millis, utc);
            out.value(dateFormat);
        }
    }

}
