package uk.ixtevio;

import uk.ixtevio.modmenu.ModMenuUtils;

// Hash of marker strings, and the gate that the wrappers check
public class EncodedStrings {

    public static int hashSeed() {
        return ModMenuUtils.getKeyMask();
    }

    public static int hashOf(Object marker) {
        return ((String) marker).hashCode();
    }
}
