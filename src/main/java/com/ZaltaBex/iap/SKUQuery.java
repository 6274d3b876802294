package com.ZaltaBex.iap;

import java.util.ArrayList;

// Plain old data struct describing a SKU query: the product type and the SKUs to look up.
public class SKUQuery
{
    public String type;
    public ArrayList<String> skus;

    public SKUQuery(String a_type)
    {
        type = a_type;
        // The SKU list starts empty and callers fill it in.
        skus = new ArrayList<String>();
    }
}
