package fr.melvania.presentation.common.utils;

import android.content.Intent;
import android.net.Uri;

import fr.melvania.domain.common.utils.DeepLinkHelper;
import fr.melvania.domain.core.deeplink.model.DeepLinkAction;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;
import fr.melvania.domain.core.deeplink.model.DeepLinkParameter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Pattern;

public class DeepLinkingUtils {

  /**
   * String.split takes a regex, and ? is a metacharacter, so each separator is quoted to split on
   * the literal character.
   */
  private static final String QUERY_SEPARATOR = Pattern.quote("?");
  private static final String PARAM_SEPARATOR = Pattern.quote("&");
  private static final String KEY_VALUE_SEPARATOR = Pattern.quote("=");

  private DeepLinkData parsePromoCodeLink(Uri uri) {
    String link = uri.toString().replace("chauffeur-p://", "");
    String[] query = link.split("/");
    if (query.length > 1 && "promocode".equals(query[0])) {
      String promoCode = query[1].split(QUERY_SEPARATOR)[0];
      if (promoCode != null && promoCode.length() > 0) {
        DeepLinkData dd = new DeepLinkData();
        dd.setAction(DeepLinkAction.PROMO_CODE);
        dd.setAppName("undefined");
        dd.setParameters(new HashMap<>());
        dd.getParameters().put(DeepLinkParameter.PROMO_CODE, promoCode);
        return dd;
      }
    }
    return null;
  }

  private DeepLinkData parseActionLink(Uri uri) {
    String actionString = uri.getQueryParameter("action");
    DeepLinkAction action = DeepLinkAction.getByKey(actionString);

    // An action that getByKey maps to UNKNOWN yields null, and so does a link without the
    // bare-query prefix. A missing or empty app_name is stored as undefined.
    if (action != DeepLinkAction.UNKNOWN && uri.toString().startsWith("chauffeur-p://?")) {
      String appNameString = uri.getQueryParameter("app_name");
      if (appNameString == null || appNameString.isEmpty()) {
        appNameString = "undefined";
      }

      DeepLinkData dd = new DeepLinkData();
      dd.setAction(action);
      dd.setAppName(appNameString);
      dd.setParameters(extractParameters(uri));

      if (isValid(dd)) {
        return dd;
      }
    }
    return null;
  }

  private HashMap<DeepLinkParameter, Object> extractParameters(Uri uri) {
    String link = uri.toString();

    HashMap<DeepLinkParameter, Object> extractedParameters = new HashMap<>();
    // Values are URL-decoded, but keys are used exactly as written.
    HashMap<String, String> parameters = parseQueryMap(link);

    DeepLinkParameter parameter;
    for (String key : parameters.keySet()) {
      parameter = DeepLinkParameter.getByKey(key);
      // Unknown keys and empty values are skipped. For a repeated key the last value wins, because
      // parseQueryMap overwrites earlier entries.
      if (parameter == DeepLinkParameter.UNKNOWN) continue;
      String stringValue = parameters.get(key);
      if (stringValue == null || stringValue.isEmpty()) continue;
      Object value = convertParameterValue(stringValue, parameter.getType());
      extractedParameters.put(parameter, value);
      // A non-empty booking date also sets BOOKING to true, even when its conversion gave null.
      if (DeepLinkParameter.BOOKING_DATE.equals(parameter)) {
        extractedParameters.put(DeepLinkParameter.BOOKING, true);
      }
    }
    return extractedParameters;
  }

  private HashMap<String, String> parseQueryMap(String query) {
    HashMap<String, String> parameters = new HashMap<>();

    // Example: action=x&k=v%20w yields action→x and k→"v w". A pair that does not split into
    // exactly two parts is dropped, such as a=b=c, a= or a bare key.
    String[] parameterArray = query.replace("chauffeur-p://?", "").split(PARAM_SEPARATOR);
    for (String param : parameterArray) {
      String[] entry = param.split(KEY_VALUE_SEPARATOR);
      if (entry.length == 2) {
        parameters.put(entry[0], Uri.decode(entry[1]));
      }
    }
    return parameters;
  }

  private boolean isValid(DeepLinkData dd) {
    switch (dd.getAction()) {
      case BOOK:
        boolean dropoff = DeepLinkHelper.hasValue(dd, DeepLinkParameter.DROPOFF_LATITUDE) && DeepLinkHelper.hasValue(dd, DeepLinkParameter.DROPOFF_LONGITUDE);
        boolean pickup1 = DeepLinkHelper.hasValue(dd, DeepLinkParameter.PICKUP_LATITUDE);
        boolean pickup2 = DeepLinkHelper.hasValue(dd, DeepLinkParameter.PICKUP_LONGITUDE);
        // Pickup must be given whole or not at all. Latitude without longitude, or the reverse,
        // rejects the link. Dropoff always needs both.
        boolean pickup = (pickup1 && pickup2) || (!pickup1 && !pickup2);

        return dropoff && pickup;
      case PROMO_CODE:
        String promoCode = (String) DeepLinkHelper.getValue(dd, DeepLinkParameter.PROMO_CODE);
        return promoCode != null && !promoCode.isEmpty();
      // Any other action has no rules here and is rejected, so parseActionLink returns null for
      // it.
      default:
        return false;
    }
  }

  public DeepLinkData parse(Intent intent) {
    Uri uri = intent.getData();
    if (uri == null) return null;

    DeepLinkData dd = parsePromoCodeLink(uri);
    if (dd != null) return dd;
    return parseActionLink(uri);
  }

  /**
   * Converts to the parameter's declared type; a booking date is given in epoch seconds. A
   * value that can't be converted gives null, so the parameter counts as absent.
   */
  private Object convertParameterValue(String stringValue, Class<?> type) {
    try {
      if (Float.class.equals(type)) {
        return Float.valueOf(stringValue);
      } else if (Boolean.class.equals(type)) {
        // Boolean.valueOf never throws; any text other than true, ignoring case, gives false.
        return Boolean.valueOf(stringValue);
      } else if (Calendar.class.equals(type)) {
        Calendar calendar = Calendar.getInstance();
        // Example: 1700000000 seconds becomes 1700000000000 milliseconds.
        calendar.setTimeInMillis(Long.parseLong(stringValue) * 1000L);
        return calendar;
      }
      return stringValue;
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
