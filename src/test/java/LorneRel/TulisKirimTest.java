package LorneRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextBox;

import org.junit.Test;

import evvovan.LZWHuff;

public class TulisKirimTest extends Ponsel {

    @Test
    public void tulisBaruMenghitungPenghematan() throws Exception {
        menu(0);
        TextBox tb = app.getTBTulisPesan();
        tungguLayar(tb);
        assertEquals("", tb.getString());
        // The title is the savings percent, then on a new line the text length and, in brackets,
        // the message count.
        assertEquals("Hemat 0%\n0(1)", tb.getTitle());
        assertEquals("", app.getTFNoTujuan().getString());

        String teks = "halo apa kabar, besok kita jadi ketemu di kampus jam 9?";
        LZWHuff lzwHuff = new LZWHuff();
        lzwHuff.kompres(teks);
        tb.setString(teks);
        // This is polled because the title is expected to follow the text without any command; 55
        // is the length of teks.
        tunggu("judul", () -> tb.getTitle().equals("Hemat " + lzwHuff.getPenghematan() + "%\n55(1)"));
    }

    @Test(timeout = 60000)
    public void lanjutkanMemeriksaPesan() throws Exception {
        menu(0);
        TextBox tb = app.getTBTulisPesan();
        tungguLayar(tb);
        app.commandAction(app.getCmdLanjut(), tb);
        tungguAlert("Pesan masih kosong", tb);
        tb.setString(" ");
        app.commandAction(app.getCmdLanjut(), tb);
        // Whitespace alone counts as empty, and the alert is already on show when commandAction
        // returns.
        assertSame(app.getAlert(), layar());
        tungguAlert("Pesan masih kosong", tb);
        // A text containing the ESC char is expected to make compression fail.
        tb.setString("halo\u001b");
        app.commandAction(app.getCmdLanjut(), tb);
        tungguAlert("Evvovan gagal", tb);

        String teks = "nanti sore jadi main bola?";
        LZWHuff lzwHuff = new LZWHuff();
        lzwHuff.kompres(teks);
        tb.setString(teks);
        app.commandAction(app.getCmdLanjut(), tb);
        tungguLayar(app.getFormKirimPesan());
        // The summary gives the original length and parts, the compressed parts and the LZWHuff
        // figures for the same text; 26 chars fit in one message.
        assertEquals("\nPesan asli     : 26(1 pesan)\nPesan evvovan : 1 pesan\nKarakter lebih : " + lzwHuff.getJmlKarLebih()
                + "\nRasio evvovan : " + lzwHuff.getRasioKomp() + " %\nPenghematan    : " + lzwHuff.getPenghematan() + " %",
                app.getStrItmInfoAll().getText());

        app.commandAction(app.getCmdKembali(), app.getFormKirimPesan());
        tungguLayar(tb);
        StringBuffer panjang = new StringBuffer();
        for (int i = 0; i < 400; i++) {
            // 400 pairs of a letter and a digit give 800 chars.
            panjang.append((char) ('A' + i * i % 26)).append(i % 10);
        }
        tb.setString(panjang.toString());
        // The alert appears on setString alone. The title's 800(4) matches what JumlahPesanTest
        // expects of getJmlPesanTerkirim for 800 chars, not the 6 of getJmlPesanAsli.
        tungguAlert("Maksimal 3 pesan", tb);
        assertTrue(tb.getTitle().endsWith("\n800(4)"));
        app.commandAction(app.getCmdLanjut(), tb);
        // Lanjut refuses the long text too, showing the same alert before returning to the write
        // box.
        assertSame(app.getAlert(), layar());
        assertTrue(app.getAlert().getString().startsWith("Maksimal 3 pesan"));
        tungguLayar(tb);
    }

    @Test
    public void kirimKeNomorLain() throws Exception {
        tulis("sampai jumpa besok");
        // A lone plus is treated as no destination.
        app.getTFNoTujuan().setString("+");
        app.commandAction(app.getCmdKirim(), app.getFormKirimPesan());
        tungguAlert("Tujuan Belum ditentukan", app.getFormKirimPesan());

        app.getTFNoTujuan().setString("+6281234");
        app.commandAction(app.getCmdKirim(), app.getFormKirimPesan());
        tungguAlert("Pesan terkirim\nke: +6281234", app.getListMenu());
        LZWHuff lzwHuff = new LZWHuff();
        lzwHuff.kompres("sampai jumpa besok");
        assertTrue(keluaran.toString().contains("SMS sms://+6281234:5527 " + tampak(lzwHuff.getStrTerkomp()) + "\n"));
        app.recPK.BukaRecord();
        assertEquals(1, app.recPK.getJmlRecord());
        // The outbox keeps the plain text, not the payload, with status 1.
        assertEquals("sampai jumpa besok", app.recPK.getTeksPesan(1));
        assertEquals("1", app.recPK.getStatusTerkirim(1));
    }

    @Test
    public void pesanMasukDidekompres() throws Exception {
        terima("+5550000", "ketemu di kantin jam 12 ya");
        assertEquals("Pesan Masuk (1)", app.getListMenu().getString(1));
        assertEquals("+5550000", app.recPM.getAlamatPengirim(1));
        // A new arrival has status 0 and is stored decompressed with a receive time.
        assertEquals("0", app.recPM.getStatusDibuka(1));
        assertEquals("ketemu di kantin jam 12 ya", app.recPM.getTeksPesan(1));
        assertTrue(app.recPM.getDateMasuk(1).matches("\\d+-\\d+-20\\d\\d \\d+:\\d\\d"));
    }

    @Test
    public void ajakTeman() throws Exception {
        menu(5);
        tungguLayar(app.getFormAjakTeman());
        app.commandAction(app.getCmdKirim(), app.getFormAjakTeman());
        tungguAlert("Tujuan Belum ditentukan", app.getFormAjakTeman());
        app.getTFNoTujuanTmn().setString("+6289999");
        app.commandAction(app.getCmdKirim(), app.getFormAjakTeman());
        // The number is checked before the name.
        tungguAlert("Nama harus diisi", app.getFormAjakTeman());

        app.getTFNamamu().setString("Budi");
        app.commandAction(app.getCmdKirim(), app.getFormAjakTeman());
        tungguAlert("Pesan terkirim\nke: +6289999", app.getListMenu());
        // The invitation goes to the bare number, without a port, as readable text. (?s) lets .*
        // span the other printed lines, while [^\n]* keeps the match on the one SMS line.
        assertTrue(keluaran.toString().matches("(?s).*SMS sms://\\+6289999 Ayo pakai aplikasi LorneRel[^\n]*-Budi-\n.*"));
        app.recPK.BukaRecord();
        // Invitations are not stored in the outbox.
        assertEquals(0, app.recPK.getJmlRecord());
    }

    /** The SMS stand-in's printed form of a payload. */
    static String tampak(String teks) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < teks.length(); i++) {
            char c = teks.charAt(i);
            sb.append(c >= ' ' && c < 127 && c != '\\' ? "" + c : "\\u" + Integer.toHexString(0x10000 | c).substring(1));
        }
        return sb.toString();
    }
}
