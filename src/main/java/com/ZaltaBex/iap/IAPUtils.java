/*
 * Reads one property from a Gson JsonObject as a string or an int, falling back to "" or 0 when
 * the property is absent.
 */
package com.ZaltaBex.iap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class IAPUtils
{
    public static String getJsonString (JsonObject a_item, String a_property)
    {
        JsonElement values = a_item.get (a_property);
        // Only a missing key gets the default.
        if (values != null)
            return values.getAsString ();
        return "";
    }

    public static int getJsonInt (JsonObject a_item, String a_property)
    {
        JsonElement values = a_item.get (a_property);
        if (values != null)
            return values.getAsInt ();
        return 0;
    }
}
