/*
 * Checks the main menu's rows, the help and about screens, and the app's life cycle.
 * MicroEmulator's MIDletAccess pauses and restarts the app as the platform would. Exit is then
 * expected to drop the app and close both record stores. After that, an arriving message must
 * still be stored without changing any screen.
 */
package LorneRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class MenuTest extends Ponsel {

    @Test
    public void mulaiDenganSplashLaluMenu() {
        List menu = app.getListMenu();
        String[] isi = new String[menu.size()];
        for (int i = 0; i < isi.length; i++) {
            isi[i] = menu.getString(i);
        }
        // Labels are compared exactly, spacing included; Ponsel.menu picks these rows by index.
        assertEquals(Arrays.asList("Tulis Baru", "Pesan Masuk", "Kotak  Keluar", "Petunjuk", "Tentang", "Ajak Teman"), Arrays.asList(isi));
    }

    @Test
    public void petunjukDanTentang() throws Exception {
        menu(3);
        tungguLayar(app.getFormPetunjuk());
        app.commandAction(app.getCmdKembali(), app.getFormPetunjuk());
        tungguLayar(app.getListMenu());
        menu(4);
        tungguLayar(app.getFormTentang());
        app.commandAction(app.getCmdKembali(), app.getFormTentang());
        tungguLayar(app.getListMenu());
    }

    @Test
    public void jedaLaluKeluar() throws Exception {
        menu(2);
        tungguLayar(app.getFormKosong());
        // The app is paused while showing the empty outbox form, and on restart it is expected
        // back at the menu.
        MIDletAccess akses = MIDletBridge.getMIDletAccess(app);
        akses.pauseApp();
        akses.startApp();
        tungguLayar(app.getListMenu());

        app.commandAction(app.getCmdExit(), app.getListMenu());
        // No MIDlet context left means the emulator has dropped the app after Exit.
        assertNull(MIDletBridge.getMIDletContext(app));
        assertFalse(app.statusAppTerbuka);
        // Each store must throw RecordStoreNotOpenException when used, which shows that Exit
        // closed both.
        for (Object rec : new Object[] {app.recPM, app.recPK}) {
            try {
                if (rec == app.recPM) {
                    app.recPM.getRecordEnumeration();
                } else {
                    app.recPK.getRecordEnumeration();
                }
                fail("record store masih terbuka");
            } catch (RecordStoreNotOpenException e) {
            }
        }

        // a message that arrives once the app is closed is stored, and the screens stay as they were
        masuk("+5550000", "halo");
        // The store reads as closed until the receiver opens it again. The exception therefore
        // counts as not yet stored, and the poll goes on.
        tunggu("pesan tersimpan", () -> {
            try {
                return app.recPM.getRecordEnumeration().numRecords() == 1;
            } catch (RecordStoreNotOpenException e) {
                return false;
            }
        });
        // The pause gives any screen update time to happen before the check that the menu's inbox
        // label still has no count.
        Thread.sleep(300);
        assertEquals("Pesan Masuk", app.getListMenu().getString(1));
    }
}
