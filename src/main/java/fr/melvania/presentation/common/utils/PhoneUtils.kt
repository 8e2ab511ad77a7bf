/*
 * Resolves country display data and formats phone numbers. findCountry matches an ISO code, or the
 * SIM's country when none is given, against parallel code and flag arrays; nationalFormatting
 * renders numbers in national format with libphonenumber.
 */
package fr.melvania.presentation.common.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.melvania.fluxdelux.Flux
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.melvania.domain.common.utils.StringUtils
import fr.melvania.domain.identity.model.Phone
import fr.melvania.presentation.R
import fr.melvania.presentation.identity.model.CountryModel
import java.util.Locale
import timber.log.Timber

object PhoneUtils {
    fun findCountry(context: Context, isoCodeString: String): CountryModel {
        val isoCodes = context.resources.getStringArray(R.array.country_iso).toList()
        val flags = context.resources.obtainTypedArray(R.array.country_flag)

        // An empty code falls back to the SIM country only if the code list contains it; otherwise
        // the literal "unknown" is used.
        val isoCode = if (StringUtils.isEmpty(isoCodeString)) {
            val simCountryIso2 = getSimCountryIso2(context)
            if (isoCodes.contains(simCountryIso2)) simCountryIso2 else "unknown"
        } else isoCodeString

        var flagId = -1
        // The flag array is indexed in step with the code list. Scanning continues after a match,
        // so with duplicate codes the last match wins.
        for (i in isoCodes.indices) if (isoCodes[i] == isoCode) flagId = flags.getResourceId(i, -1)

        val countryModel = CountryModel()
        countryModel.isoCode = isoCode
        // No matching code, or a flag entry without a resource, leaves -1, so the placeholder flag
        // is used.
        if (flagId == -1) {
            flagId = R.drawable.flag_na
            Timber.w("Country flag not found for iso code %s", isoCode)
        }
        countryModel.flagRes = flagId
        countryModel.name = Locale(isoCode, isoCode).displayCountry

        // Recycled only after the flag ID has been read, because a recycled TypedArray must not be
        // accessed again.
        flags.recycle()
        return countryModel
    }

    fun getSimCountryIso2(context: Context): String {
        val tm =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // TelephonyManager reports a lowercase code; it is uppercased before comparison with the
        // code list.
        val networkIso = tm.simCountryIso
        return networkIso.uppercase(Locale.getDefault())
    }

    /**
     * Returns an empty string instead of throwing when parse throws NumberParseException. The error
     * is reported through Flux.
     */
    fun nationalFormatting(phoneNumber: Phone): String = try {
        val swissNumberProto =
            PhoneNumberUtil
                .getInstance()
                .parse(phoneNumber.number, phoneNumber.isoCode)
        PhoneNumberUtil
            .getInstance()
            .format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    } catch (e: NumberParseException) {
        Flux.errorLazyWithThrowable(e) { "Phone number can't be parsed" }
        ""
    }

    /**
     * Same as the Phone overload, but takes number and region separately; a number without a
     * country prefix is read in the given region.
     */
    fun nationalFormatting(phoneNumber: String, isoCode: String): String = try {
        val swissNumberProto = PhoneNumberUtil
            .getInstance()
            .parse(phoneNumber, isoCode)
        PhoneNumberUtil
            .getInstance()
            .format(
                swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL
            )
    } catch (e: NumberParseException) {
        Flux.errorLazyWithThrowable(e) {
            "Phone number can't be parsed"
        }
        ""
    }
}
