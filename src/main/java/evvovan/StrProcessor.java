package evvovan;

public class StrProcessor {

    // konversi bentuk string character 8 bit ke bentuk string biner
    public String toBinaryString8Bit(String str) {
        String binStr = "";
        String temp = "";
        for (int i = 0; i < str.length(); i++) {
            // Pads to at least 8 digits but never trims, so a char above 255 yields more than 8
            // bits.
            temp = Integer.toBinaryString(str.charAt(i)) + ""; // masukkan CodePoint char (Integer nilai desimal)
            while (temp.length() < 8) { // memastikan size biner adalah 8
                temp = "0" + temp;
            }
            binStr += temp;
        }

        return binStr;
    }

    // konversi bentuk string character 16 bit ke bentuk string biner
    public String toBinaryString16Bit(String str) {
        String binStr = "";
        String temp = "";
        for (int i = 0; i < str.length(); i++) {
            // A Java char is at most 16 bits, so every char yields exactly 16 digits.
            temp = Integer.toBinaryString(str.charAt(i)) + ""; // masukkan CodePoint char (Integer nilai desimal)
            while (temp.length() < 16) { // memastikan size biner adalah 16
                temp = "0" + temp;
            }
            binStr += temp;
        }

        return binStr;
    }

    // pemisahan biner string 8 bit menjadi string char
    public String toString8Bit(String binaryStr) {
        // Membuat string
        String str = "";
        String s = "";

        int l = binaryStr.length();

        // padding 0 sampai panjangnya kelipatan 8
        for (int sisaL = l % 8; 0 < sisaL && sisaL < 8; sisaL++) {
            binaryStr += "0";
        }

        for (int index = 0; index < binaryStr.length(); index += 8) {
            // menentukan substring depan
            s = binaryStr.substring(index, index + 8); // 8 bit per karakter
            int ch = Integer.parseInt(s, 2); // basis 2
            str += (char) ch;
        }

        return str;
    }

    // pemisahan biner string 16 bit menjadi string char
    public String toString16Bit(String binaryStr) {
        // Membuat string
        String str = "";
        String s = "";

        int l = binaryStr.length();

        // padding 0 sampai panjangnya kelipatan 16
        for (int sisaL = l % 16; 0 < sisaL && sisaL < 16; sisaL++) {
            binaryStr += "0";
        }

        for (int index = 0; index < binaryStr.length(); index += 16) {
            // menentukan substring depan
            s = binaryStr.substring(index, index + 16); // 16 bit per karakter
            int ch = Integer.parseInt(s, 2); // basis 2
            str += (char) ch;
        }

        return str;
    }
}
