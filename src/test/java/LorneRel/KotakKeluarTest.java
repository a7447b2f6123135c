/*
 * Drives the outbox through its screens. Messages are sent with kirim or written straight into
 * recPK, and then the list, the opened form, forwarding and deletion are checked. The list shows
 * the newest record first, so row numbers count back from the last one stored. While any records
 * remain, the list title carries their count.
 */
package LorneRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class KotakKeluarTest extends Ponsel {

    @Test
    public void daftarDanBuka() throws Exception {
        kirim("+6281234", "pesan pertama untuk teman");
        // what PengirimSMS stores when a send fails
        app.recPK.BukaRecord();
        // The record is '@', number, ':', status, ';', time, ';' and text. Status 0 is expected to
        // open as "Gagal Dikirim" rather than "Terkirim", and since it is stored last it becomes
        // row 0.
        app.recPK.tambahRecord("@+6280000:0;1-1-2026 9:05;gagal");
        menu(2);
        List daftar = app.getListPesanKeluar();
        tungguLayar(daftar);
        assertEquals("Kotak Keluar (2)", daftar.getTitle());
        assertEquals("+6280000 gagal", daftar.getString(0));
        // A row is the number, a space and the text, cut to 20 chars with "..." added. "+6281234
        // pesan perta" is 8 + 1 + 11 chars, while "+6280000 gagal" is short enough to stay whole.
        assertEquals("+6281234 pesan perta...", daftar.getString(1));

        // Row 1 is the message sent through kirim. Its form puts the number in the label, and both
        // the text and the send time start with a newline.
        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanKeluar());
        assertEquals("+6281234", app.getStrItmKe().getLabel());
        assertEquals("\npesan pertama untuk teman", app.getStrItmTextTerkirim().getText());
        assertTrue(app.getStrItmDateTerkirim().getText().matches("\nTerkirim : \\d+-\\d+-20\\d\\d \\d+:\\d\\d"));

        // Kembali from the form returns to the same list object, so the rows read above still
        // apply.
        app.commandAction(app.getCmdKembali(), app.getFormPesanKeluar());
        tungguLayar(daftar);
        pilih(daftar, 0, app.getCmdBuka());
        tungguLayar(app.getFormPesanKeluar());
        assertEquals("\nGagal Dikirim : 1-1-2026 9:05", app.getStrItmDateTerkirim().getText());
    }

    @Test
    public void teruskanDariKotakMasukDanKeluar() throws Exception {
        terima("+5551111", "rapat diundur besok");
        menu(1);
        tungguLayar(app.getListPesanMasuk());
        pilih(app.getListPesanMasuk(), 0, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        app.getTFNoTujuan().setString("+6281234");
        // Teruskan copies the open message's text into the write box and clears the number typed
        // on the form, so the forward needs a new destination.
        app.commandAction(app.getCmdTeruskan(), app.getFormPesanMasuk());
        tungguLayar(app.getTBTulisPesan());
        assertEquals("rapat diundur besok", app.getTBTulisPesan().getString());
        assertEquals("", app.getTFNoTujuan().getString());

        kirim("+6281234", "jangan lupa bawa laptop");
        menu(2);
        tungguLayar(app.getListPesanKeluar());
        pilih(app.getListPesanKeluar(), 0, app.getCmdBuka());
        tungguLayar(app.getFormPesanKeluar());
        // Forwarding from the outbox is expected to behave the same way as forwarding from the
        // inbox.
        app.commandAction(app.getCmdTeruskan(), app.getFormPesanKeluar());
        tungguLayar(app.getTBTulisPesan());
        assertEquals("jangan lupa bawa laptop", app.getTBTulisPesan().getString());
        assertEquals("", app.getTFNoTujuan().getString());
    }

    @Test
    public void hapusYangDipilih() throws Exception {
        kirim("+6281111", "satu");
        kirim("+6282222", "dua");
        kirim("+6283333", "tiga");
        menu(2);
        List daftar = app.getListPesanKeluar();
        tungguLayar(daftar);
        // Deleting row 1 of three removes the middle send, "dua". The list is refreshed in place
        // without leaving it.
        pilih(daftar, 1, app.getCmdHapus());
        assertEquals("Kotak Keluar (2)", daftar.getTitle());
        assertEquals("+6283333 tiga", daftar.getString(0));
        assertEquals("+6281111 satu", daftar.getString(1));

        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanKeluar());
        // Hapus from the opened form also deletes the message and returns to the list.
        app.commandAction(app.getCmdHapus(), app.getFormPesanKeluar());
        tungguLayar(daftar);
        assertEquals("Kotak Keluar (1)", daftar.getTitle());
        assertEquals("+6283333 tiga", daftar.getString(0));

        // Deleting the last record shows the empty form, titled without a count, instead of an
        // empty list.
        pilih(daftar, 0, app.getCmdHapus());
        tungguLayar(app.getFormKosong());
        assertEquals("Kotak Keluar", app.getFormKosong().getTitle());
    }
}
