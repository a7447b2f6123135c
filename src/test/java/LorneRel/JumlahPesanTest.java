/*
 * Checks the two message counts of PengirimSMS at boundary lengths, with each text made of that
 * many 'a' chars. getJmlPesanTerkirim is expected to stop at four parts, while getJmlPesanAsli
 * keeps growing.
 */
package LorneRel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JumlahPesanTest {

    private static String teks(int panjang) {
        return new String(new char[panjang]).replace('\0', 'a');
    }

    @Test
    public void pesanTerkompresiDibatasiEmpat() throws Exception {
        PengirimSMS pengirim = new PengirimSMS(null);
        int[][] batas = {{1, 1}, {66, 1}, {67, 2}, {126, 2}, {127, 3}, {189, 3}, {190, 4}, {1600, 4}};
        for (int[] b : batas) {
            assertEquals("panjang " + b[0], b[1], pengirim.getJmlPesanTerkirim(teks(b[0])));
        }
    }

    @Test
    public void pesanAsliPer160Dan152() throws Exception {
        PengirimSMS pengirim = new PengirimSMS(null);
        // One part holds 160 chars, and each part of a longer text holds 152. So 304 is 2×152, 608
        // is 4×152, and 800 needs 6 parts because 5×152 is only 760.
        int[][] batas = {{160, 1}, {161, 2}, {304, 2}, {305, 3}, {456, 3}, {457, 4}, {608, 4}, {609, 5}, {800, 6}};
        for (int[] b : batas) {
            assertEquals("panjang " + b[0], b[1], pengirim.getJmlPesanAsli(teks(b[0])));
        }
    }
}
