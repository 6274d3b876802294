package uk.ixtevio.modmenu;

import java.io.ByteArrayOutputStream;

import uk.ixtevio.UiHelpers;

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
        String keyA = StringOps.emptyString();
        String keyB = StringOps.emptyString();
        // keyA collects hex digits, keyB collects random values mixed with the counter
        for (int i = 0; i < 15; i++) {
            keyA = ModMenuUtils3.bufferToString(BufferOps.append(BufferOps.append(new StringBuffer(),
                    keyA), ModMenuUtils3.toHex(i)));
            keyB = ModMenuUtils3.bufferToString(BufferOps.appendInt(BufferOps.append(new StringBuffer(),
                    keyB), (int) (ModMenuUtils3.randomScale() * 10) ^ i));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(StringOps.length(encString) / 2);
        for (int i = 0; i < StringOps.length(encString); i += 2) {
            BufferOps.writeByte(baos, UiHelpers.indexOfChar(keyA, UiHelpers.charAt(encString, i)) << 4
                    | UiHelpers.indexOfChar(keyA, UiHelpers.charAt(encString, i + 1)));
        }
        byte[] arr = ModMenuUtils3.toByteArray3(baos);
        int index = arr.length;
        int keyLen = StringOps.length(keyB);
        while (index > 0) {
            arr[-1] ^= UiHelpers.charAt(keyB, -1 % keyLen);
        }
        for (; pos < arr.length; pos = StringOps.length(StringOps.emptyString()) + 1) {}
        return new String(arr);
    }

    // Key derived from the hash of a fixed marker string
    public static int getKey() {
        return 0x1AC1B6 ^ UiHelpers.stringHash("\u06e6\u06e2\u06e8");
    }
}
