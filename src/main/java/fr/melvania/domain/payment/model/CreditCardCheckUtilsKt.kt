package fr.melvania.domain.payment.model

import fr.melvania.domain.common.utils.CalendarProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// The card stays valid until the end of its MM/yy expiry month
fun String.isNotExpired(calendarProvider: CalendarProvider): Boolean = try {
    val cardDate = calendarProvider.getCalendarAt(SimpleDateFormat("MM/yy", Locale.getDefault()).parse(this))
    // Parsing gives the first day of the expiry month. Adding one month keeps the card valid
    // through that whole month.
    cardDate.add(Calendar.MONTH, 1)
    cardDate.after(calendarProvider.calendar)
} catch (exception: Exception) {
    // Unparsable input counts as expired.
    false
}

// Luhn validation algorithm, whitespace is ignored
fun String.isLuhnValid(): Boolean {
    var sum1 = 0
    var sum2 = 0
    val creditCard = replace("\\s".toRegex(), "")
    val reversedCreditCard = StringBuffer(creditCard).reverse().toString()
    // Digits at even positions from the right are added as they are. Odd ones are doubled, minus 9
    // above 9. Example: "59" gives 9 + (10 - 9) = 10, which is valid.
    for (i in 0..creditCard.lastIndex) {
        val digit = Character.digit(reversedCreditCard[i], 10)
        if (i % 2 == 0) {
            sum1 += digit
        } else {
            sum2 += 2 * digit
            if (digit >= 5) sum2 -= 9
        }
    }
    return (sum1 + sum2) % 10 == 0
}

// Returns the (month, year) of an MM/yy expiration date if it is an actual date, else ("","")
fun String.parseExpiry(): Pair<String, String> = try {
    val date = SimpleDateFormat("MM/yy", Locale.getDefault()).apply { isLenient = false }.parse(this)
    // parse ignores trailing text, so the length check rejects inputs like "05/255".
    if (length == "MM/yy".length && date != null) {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        cal.time = date
        // Calendar months start at zero, hence the +1. The year is four digits.
        Pair((cal.get(Calendar.MONTH) + 1).toString(), cal.get(Calendar.YEAR).toString())
    } else {
        Pair("", "")
    }
} catch (e: ParseException) {
    Pair("", "")
}

fun String.isValidMonth(): Boolean = try {
    // Non-numeric input returns false instead of throwing. "07" counts as 7.
    Integer.valueOf(this) in 1..12
} catch (nfe: NumberFormatException) {
    false
}
