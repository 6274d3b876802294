package uk.ixtevio.modmenu;

import java.io.ByteArrayOutputStream;

import uk.ixtevio.EncodedStrings;
import uk.ixtevio.UiHelper;
import uk.ixtevio.UiHelper2;

public class StringDecoder {
    public static boolean enabled = true;
    /**
     * Decodes a slice of a short[] into a String.
     * Each value is XOR'd with key and cast to char.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decrypt(String encString) {
        int pos = 0;
        String alphabet = UiHelper2.emptyString();
        String key = UiHelper2.emptyString();
        // alphabet collects hex digits, key collects random values mixed with the counter
        for (int i = 0; i < 15; i++) {
            alphabet = ModMenuUtils.stringBufferToString(ModMenuUtils.appendStringBuffer(ModMenuUtils.appendStringBuffer(new StringBuffer(),
                    alphabet), ModMenuUtils.toHexString(i)));
            key = ModMenuUtils.stringBufferToString(UiHelper.appendInt(ModMenuUtils.appendStringBuffer(new StringBuffer(),
                    key), (int) (UiHelper2.randomDouble() * 10) ^ i));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ModMenuUtils.getStringLength(encString) / 2);
        for (int i = 0; i < ModMenuUtils.getStringLength(encString); i += 2) {
            UiHelper.writeByte(baos, UiHelper2.indexOfChar(alphabet, ModMenuUtils.charAtIndex(encString, i)) << 4
                    | UiHelper2.indexOfChar(alphabet, ModMenuUtils.charAtIndex(encString, i + 1)));
        }
        byte[] arr = ModMenuUtils.toByteArray(baos);
        int length = arr.length;
        int keyLength = ModMenuUtils.getStringLength(key);
        while (length > 0) {
            arr[-1] ^= ModMenuUtils.charAtIndex(key, -1 % keyLength);
        }
        for (; pos < arr.length; pos = ModMenuUtils.getStringLength(UiHelper2.emptyString()) + 1) {}
        return new String(arr);
    }

    // Key derived from the hash of a fixed marker string
    public static int getKey() {
        return 0x1AC1B6 ^ EncodedStrings.hashOf("\u06e6\u06e2\u06e8");
    }
}
