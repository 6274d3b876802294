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
        String keyA = UiHelper2.emptyString();
        String keyB = UiHelper2.emptyString();
        // keyA collects hex digits, keyB collects random values mixed with the counter
        for (int i = 0; i < 15; i++) {
            keyA = ModMenuUtils2.stringBufferToString(ModMenuUtils2.appendStringBuffer(ModMenuUtils2.appendStringBuffer(new StringBuffer(),
                    keyA), ModMenuUtils.toHexString(i)));
            keyB = ModMenuUtils2.stringBufferToString(UiHelper.appendInt(ModMenuUtils2.appendStringBuffer(new StringBuffer(),
                    keyB), (int) (UiHelper2.randomDouble() * 10) ^ i));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ModMenuUtils2.getStringLength(encString) / 2);
        for (int i = 0; i < ModMenuUtils2.getStringLength(encString); i += 2) {
            UiHelper.writeByte(baos, UiHelper2.indexOfChar(keyA, ModMenuUtils.charAtIndex(encString, i)) << 4
                    | UiHelper2.indexOfChar(keyA, ModMenuUtils.charAtIndex(encString, i + 1)));
        }
        byte[] arr = ModMenuUtils2.toByteArray2(baos);
        int index = arr.length;
        int keyLen = ModMenuUtils2.getStringLength(keyB);
        while (index > 0) {
            arr[-1] ^= ModMenuUtils.charAtIndex(keyB, -1 % keyLen);
        }
        for (; pos < arr.length; pos = ModMenuUtils2.getStringLength(UiHelper2.emptyString()) + 1) {}
        return new String(arr);
    }

    // Key derived from the hash of a fixed marker string
    public static int getKey() {
        return 0x1AC1B6 ^ EncodedStrings.hashOf("\u06e6\u06e2\u06e8");
    }
}
