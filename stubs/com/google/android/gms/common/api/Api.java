// Stand-in for Google Play services' Api token (the services are not rebuilt): names an API that
// a GoogleApiClient connects to, with options of type O.
package com.google.android.gms.common.api;

public final class Api<O>
{
    private final String m_name;

    public Api(String name)
    {
        m_name = name;
    }

    @Override
    public String toString() { return m_name; }
}
