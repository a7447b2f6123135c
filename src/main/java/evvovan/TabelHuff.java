/*
 * Maps each code from 1 to 138 to a variable-length bit string; index i encodes the LZW code i
 * whose fixed text sits in the same slot of DictionaryLZW. Huff uses it both ways: returnEntry
 * turns a code into bits when packing, and findEntry turns accumulated bits back into a code when
 * unpacking. Code 27 is a single 0 bit and every other code begins with 1, which lets the unpacker
 * tell an escaped raw byte from a table code by its first bit.
 */
package evvovan;

public class TabelHuff {

    /**
     * Sized 139 so that codes 1 to 138 index it directly; slot 0 is never filled.
     */
    private String[] kodeHuffman;

    public TabelHuff() {

        kodeHuffman = new String[139];
        daftarKodeHuffman();
    }

    // <=138
    int findEntry(String binaryStr) {
        // This is a linear scan with no early exit, so the last matching index wins and an unknown
        // bit string gives -1. Huff calls it after every new bit, so a code that began with
        // another whole code would never be reached.
        int j = -1;
        int i;
        for (i = 1; i <= 138; i++) {
            if (kodeHuffman[i].equals(binaryStr)) {
                j = i;
            }
        }
        return j;
    }

    String returnEntry(int code) {
        // A code above 138 gives an empty string, so such a char adds no bits in Huff.kompres.
        // Code 0 returns the unset slot, and a negative code throws
        // ArrayIndexOutOfBoundsException.
        if (code > 138) {
            return "";
        } else {
            return kodeHuffman[code];
        }
    }

    /**
     * Code length grows with the index, so the lowest codes are the cheapest to send.
     */
    void daftarKodeHuffman() {

        // Code 1 is the only 3-bit code and the shortest in the table.
        kodeHuffman[1] = "100"; // spasi
        // Codes 2 to 4 take 5 bits.
        kodeHuffman[2] = "11011"; // a
        kodeHuffman[3] = "11101"; // n
        kodeHuffman[4] = "10100"; // k
        // Codes 5 to 16 take 6 bits.
        kodeHuffman[5] = "110100"; // g
        kodeHuffman[6] = "111111"; // m
        kodeHuffman[7] = "101111"; // i
        kodeHuffman[8] = "110011"; // t
        kodeHuffman[9] = "111101"; // u
        kodeHuffman[10] = "101110"; // s
        kodeHuffman[11] = "110010"; // .
        kodeHuffman[12] = "111100"; // e
        kodeHuffman[13] = "101100"; // d
        kodeHuffman[14] = "110001"; // r
        kodeHuffman[15] = "111001"; // p
        kodeHuffman[16] = "101011"; // l
        // Codes 17 to 21 take 7 bits, and codes 22 to 25 take 8.
        kodeHuffman[17] = "1101011"; // b
        kodeHuffman[18] = "1111101"; // h
        kodeHuffman[19] = "1011011"; // y
        kodeHuffman[20] = "1100001"; // o
        kodeHuffman[21] = "1110001"; // ?
        kodeHuffman[22] = "10101011"; // ,
        kodeHuffman[23] = "11010101"; // j
        kodeHuffman[24] = "11111000"; // q
        kodeHuffman[25] = "10101001"; // c
        // Lengths then rise one bit per group: 9 bits for codes 26 and 28 to 35, 10 for 36 to 44,
        // 11 for 45 to 55, 12 for 56 to 64, 13 for 65 to 71, 14 for 72 to 75 and 15 for 76 to 78.
        kodeHuffman[26] = "110101001"; // 2
        // Huff.kompres never looks this entry up, since it writes the 0 bit itself for each ESC
        // pair, and dekompres switches to raw mode on that bit instead of matching it here.
        kodeHuffman[27] = "0"; // ESC, penanda karakter mentah 8 bit
        kodeHuffman[28] = "111110010"; // A
        kodeHuffman[29] = "101101010"; // w
        kodeHuffman[30] = "110000010"; // B
        kodeHuffman[31] = "111000010"; // M
        kodeHuffman[32] = "101101001"; // D
        kodeHuffman[33] = "110000000"; // L
        kodeHuffman[34] = "111000000"; // K
        kodeHuffman[35] = "101010000"; // Y
        kodeHuffman[36] = "1101010000"; // S
        kodeHuffman[37] = "1111100111"; // T
        kodeHuffman[38] = "1011010110"; // N
        kodeHuffman[39] = "1100000111"; // P
        kodeHuffman[40] = "1110000111"; // G
        kodeHuffman[41] = "1011010001"; // I
        kodeHuffman[42] = "1100000011"; // 1
        kodeHuffman[43] = "1110000011"; // f
        kodeHuffman[44] = "1010100011"; // 0
        kodeHuffman[45] = "11010100010"; // 5
        kodeHuffman[46] = "11111001100"; // O
        kodeHuffman[47] = "10110101110"; // H
        kodeHuffman[48] = "11000001100"; // !
        kodeHuffman[49] = "11100001100"; // 3
        kodeHuffman[50] = "10110100001"; // v
        kodeHuffman[51] = "11000000101"; // U
        kodeHuffman[52] = "11100000101"; // C
        kodeHuffman[53] = "10101000101"; // J
        kodeHuffman[54] = "11000000100"; // 4
        kodeHuffman[55] = "11100000100"; // R
        kodeHuffman[56] = "101101011111"; // -
        kodeHuffman[57] = "110000011011"; // z
        kodeHuffman[58] = "111110011010"; // W
        kodeHuffman[59] = "101101011110"; // x
        kodeHuffman[60] = "110000011010"; // E
        kodeHuffman[61] = "111000011010"; // )
        kodeHuffman[62] = "101101000000"; // 9
        kodeHuffman[63] = "101010001001"; // '
        kodeHuffman[64] = "101010001000"; // /
        kodeHuffman[65] = "1101010001111"; // :
        kodeHuffman[66] = "1101010001110"; // 8
        kodeHuffman[67] = "1111100110110"; // 6
        kodeHuffman[68] = "1111100110111"; // (
        kodeHuffman[69] = "1101010001100"; // 7
        kodeHuffman[70] = "1110000110110"; // +
        kodeHuffman[71] = "1011010000010"; // ;
        kodeHuffman[72] = "11010100011011"; // F
        kodeHuffman[73] = "11100001101110"; // *
        kodeHuffman[74] = "10110100000111"; // #
        kodeHuffman[75] = "10110100000110"; // =
        kodeHuffman[76] = "110101000110101"; // Q
        kodeHuffman[77] = "111000011011110"; // >
        kodeHuffman[78] = "110101000110100"; // à
        // From code 79 on, every entry is 16 bits, the longest in the table.
        kodeHuffman[79] = "1110000110111111"; // _
        kodeHuffman[80] = "1110000110111110"; // ò
        // Codes 81 to 138 all share the leading bits 10101010 and differ only in their last eight
        // bits.
        kodeHuffman[81] = "1010101001000000"; // @
        kodeHuffman[82] = "1010101010100011"; // £
        kodeHuffman[83] = "1010101000100100"; // $
        kodeHuffman[84] = "1010101010100101"; // ¥
        kodeHuffman[85] = "1010101011101000"; // è
        kodeHuffman[86] = "1010101011101001"; // é
        kodeHuffman[87] = "1010101011111001"; // ù
        kodeHuffman[88] = "1010101011101100"; // ì
        kodeHuffman[89] = "1010101011100111"; // ç
        kodeHuffman[90] = "1010101000001010"; // LF
        kodeHuffman[91] = "1010101011011000"; // Ø
        kodeHuffman[92] = "1010101011111000"; // ø
        kodeHuffman[93] = "1010101000001101"; // 13
        kodeHuffman[94] = "1010101011000101"; // Å
        kodeHuffman[95] = "1010101011100101"; // å
        kodeHuffman[96] = "1010101000000000"; // Δ
        kodeHuffman[97] = "1010101000000001"; // Φ
        kodeHuffman[98] = "1010101000000010"; // Γ
        kodeHuffman[99] = "1010101000000011"; // Λ
        kodeHuffman[100] = "1010101000000100"; // Ω
        kodeHuffman[101] = "1010101000000101"; // Π
        kodeHuffman[102] = "1010101000000110"; // Ψ
        kodeHuffman[103] = "1010101000000111"; // Σ
        kodeHuffman[104] = "1010101000001000"; // Θ
        kodeHuffman[105] = "1010101000001001"; // Ξ
        kodeHuffman[106] = "1010101000001100"; // FF
        kodeHuffman[107] = "1010101001011110"; // ^
        kodeHuffman[108] = "1010101001111011"; // {
        kodeHuffman[109] = "1010101001111101"; // }
        kodeHuffman[110] = "1010101001011100"; // \
        kodeHuffman[111] = "1010101001011011"; // [
        kodeHuffman[112] = "1010101001111110"; // ~
        kodeHuffman[113] = "1010101001011101"; // ]
        kodeHuffman[114] = "1010101001111100"; // |
        kodeHuffman[115] = "1010101000001011"; // €
        kodeHuffman[116] = "1010101011000110"; // Æ
        kodeHuffman[117] = "1010101011100110"; // æ
        kodeHuffman[118] = "1010101011011111"; // ß
        kodeHuffman[119] = "1010101011001001"; // É
        kodeHuffman[120] = "1010101000100010"; // "
        kodeHuffman[121] = "1010101010100100"; // ¤
        kodeHuffman[122] = "1010101000100101"; // %
        kodeHuffman[123] = "1010101000100110"; // &
        kodeHuffman[124] = "1010101000111100"; // <
        kodeHuffman[125] = "1010101010100001"; // ¡
        kodeHuffman[126] = "1010101001010110"; // V
        kodeHuffman[127] = "1010101001011000"; // X
        kodeHuffman[128] = "1010101001011010"; // Z
        kodeHuffman[129] = "1010101011000100"; // Ä
        kodeHuffman[130] = "1010101011010110"; // Ö
        kodeHuffman[131] = "1010101011010001"; // Ñ
        kodeHuffman[132] = "1010101011011100"; // Ü
        kodeHuffman[133] = "1010101010100111"; // §
        kodeHuffman[134] = "1010101010111111"; // ¿
        kodeHuffman[135] = "1010101011100100"; // ä
        kodeHuffman[136] = "1010101011110110"; // ö
        kodeHuffman[137] = "1010101011110001"; // ñ
        kodeHuffman[138] = "1010101011111100"; // ü
    }
}
