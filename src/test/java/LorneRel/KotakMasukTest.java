/*
 * Drives the inbox. Messages arrive through terima, which sends them to the app's port and waits
 * out the receiver's alert; then the list, the opened form, replies and deletion are checked. An
 * empty inbox shows the shared empty form, and a nonempty one shows the list, newest first, with
 * the count in its title. One test also writes raw records of chosen lengths to both stores and
 * reads their fields back through the accessors.
 */
package LorneRel;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class KotakMasukTest extends Ponsel {

    @Test
    public void kosongLaluDaftarDanBuka() throws Exception {
        // With no messages the empty form comes up titled "Kotak Masuk", and Kembali leads back to
        // the menu.
        menu(1);
        tungguLayar(app.getFormKosong());
        assertEquals("Kotak Masuk", app.getFormKosong().getTitle());
        app.commandAction(app.getCmdKembali(), app.getFormKosong());
        tungguLayar(app.getListMenu());

        terima("+5550000", "halo");
        terima("+5551111", "pesan kedua yang panjang");
        menu(1);
        List daftar = app.getListPesanMasuk();
        tungguLayar(daftar);
        assertEquals("Kotak Masuk (2)", daftar.getTitle());
        // As in the outbox, a row is cut to 20 chars plus "...": "+5551111 pesan kedua" is 8 + 1 +
        // 11 chars.
        assertEquals("+5551111 pesan kedua...", daftar.getString(0));
        assertEquals("+5550000 halo", daftar.getString(1));

        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        assertEquals("+5550000", app.getStrItmDari().getLabel());
        assertEquals("\nhalo", app.getStrItmTextMasuk().getText());
        // The form shows the stored receive time after a newline and "Diterima : ".
        assertEquals("\nDiterima : " + app.recPM.getDateMasuk(app.recPM.getRecordEnumeration().nextRecordId()),
                app.getStrItmDateDiterima().getText());
        // The menu's count is expected to be of unread messages. Two arrived and one is now
        // opened, so it reads 1, and the opened message is then expected at row 0.
        assertEquals("Pesan Masuk (1)", app.getListMenu().getString(1));
        assertEquals("+5550000 halo", daftar.getString(0));
    }

    @Test
    public void balasDariDaftarDanPesan() throws Exception {
        terima("+5550000", "halo");
        terima("+5551111", "apa kabar");
        menu(1);
        List daftar = app.getListPesanMasuk();
        tungguLayar(daftar);
        app.getTBTulisPesan().setString("draf lama");
        // Balas from a list row drops any draft in the write box and fills the number with that
        // row's sender.
        pilih(daftar, 0, app.getCmdBalas());
        tungguLayar(app.getTBTulisPesan());
        assertEquals("", app.getTBTulisPesan().getString());
        assertEquals("+5551111", app.getTFNoTujuan().getString());

        app.commandAction(app.getCmdBatal(), app.getTBTulisPesan());
        menu(1);
        tungguLayar(daftar);
        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        // Balas from the opened form does the same for the message on show.
        app.commandAction(app.getCmdBalas(), app.getFormPesanMasuk());
        tungguLayar(app.getTBTulisPesan());
        assertEquals("", app.getTBTulisPesan().getString());
        assertEquals("+5550000", app.getTFNoTujuan().getString());

        // a message from a local number arrives while a read one is open, and the list is rebuilt
        app.commandAction(app.getCmdBatal(), app.getTBTulisPesan());
        menu(1);
        tungguLayar(daftar);
        pilih(daftar, 0, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        // This sender has no leading plus. The new arrival goes to row 0 while the form stays
        // open.
        terima("0812345", "lokal");
        assertEquals("0812345 lokal", daftar.getString(0));
        app.commandAction(app.getCmdBalas(), app.getFormPesanMasuk());
        tungguLayar(app.getTBTulisPesan());
        // Balas still answers the message on the form, not whatever now sits at the selected row
        // after the rebuild.
        assertEquals("+5550000", app.getTFNoTujuan().getString());
    }

    @Test
    public void pemisahTidakDicariDiAwalanPanjang() throws Exception {
        // writeUTF puts the length in front of each record; 58, 59 and 64 are ':', ';' and '@'
        String awal = "@+5550000:1;1-1-2026 9:05;";
        app.recPK.BukaRecord();
        // The same three records go to both stores, and the loop below reads them as IDs 1 to 3,
        // so neither store may have had records added before.
        for (int panjang : new int[] {58, 59, 64}) {
            String rec = awal + "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx".substring(0, panjang - awal.length());
            app.recPM.tambahRecord(rec);
            app.recPK.tambahRecord(rec);
        }
        // Every record must give back the same number, status and time whatever its length.
        for (int id = 1; id <= 3; id++) {
            assertEquals("+5550000", app.recPM.getAlamatPengirim(id));
            assertEquals("1", app.recPM.getStatusDibuka(id));
            assertEquals("1-1-2026 9:05", app.recPM.getDateMasuk(id));
            assertEquals("+5550000", app.recPK.getAlamatTujuan(id));
            assertEquals("1", app.recPK.getStatusTerkirim(id));
            assertEquals("1-1-2026 9:05", app.recPK.getDateMengirim(id));
        }
    }

    @Test
    public void hapusYangDipilih() throws Exception {
        terima("+5550000", "satu");
        terima("+5550000", "dua");
        terima("+5550000", "tiga");
        menu(1);
        List daftar = app.getListPesanMasuk();
        tungguLayar(daftar);
        // Deleting row 1 of three removes "dua" and retitles the list with the new count.
        pilih(daftar, 1, app.getCmdHapus());
        assertEquals("Kotak Masuk (2)", daftar.getTitle());
        assertEquals("+5550000 tiga", daftar.getString(0));
        assertEquals("+5550000 satu", daftar.getString(1));

        pilih(daftar, 1, app.getCmdBuka());
        tungguLayar(app.getFormPesanMasuk());
        app.commandAction(app.getCmdHapus(), app.getFormPesanMasuk());
        tungguLayar(daftar);
        assertEquals("Kotak Masuk (1)", daftar.getTitle());
        assertEquals("+5550000 tiga", daftar.getString(0));

        // Deleting the last one leaves the store empty and shows the empty form.
        pilih(daftar, 0, app.getCmdHapus());
        tungguLayar(app.getFormKosong());
        assertEquals("Kotak Masuk", app.getFormKosong().getTitle());
        assertEquals(0, app.recPM.getJmlRecord());
    }
}
