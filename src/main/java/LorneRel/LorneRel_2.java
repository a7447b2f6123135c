package LorneRel;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;

import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * MIDlet with screens for writing, inbox, outbox, help, about and invitation. Each screen is
 * created lazily by its getter. commandAction dispatches on the screen that raised the command.
 */
public class LorneRel_2 extends MIDlet implements CommandListener {

    private boolean midletPaused = false;

    private List listMenu;
    private List listPesanMasuk;
    private Form formPetunjuk;
    private Form formPesanMasuk;
    private StringItem strItmTextMasuk;
    private StringItem strItmDari;
    private StringItem stringItem;
    private StringItem strItmDateDiterima;
    private Form formTentang;
    private Form formAjakTeman;
    private TextField tFNamamu;
    private TextField tFNoTujuanTmn;
    private Form formKosong;
    private StringItem strItemKosong;
    private List listPesanKeluar;
    private Form formPesanKeluar;
    private StringItem strItmKe;
    private StringItem strItmTextTerkirim;
    private StringItem stringItem1;
    private StringItem strItmDateTerkirim;
    private SplashScreen splashScreen;
    private Form formKirimPesan;
    private TextField tFNoTujuan;
    private StringItem strItmInfoAll;
    private TextBox tBTulisPesan;
    private Alert alert;
    private Command cmdBuka;
    private Command cmdBalas;
    private Command cmdTeruskan;
    private Command cmdPilih;
    private Command cmdHapus;
    private Command cmdLanjut;
    private Command cmdBatal;
    private Command cmdKirim;
    private Command cmdExit;
    private Command cmdKembali;
    private Image imgPsnTerkirim;
    private Image imgPsnGagal;
    private Image image4;
    private Image image7;
    private Image imageLorneRel;
    private Image image3;
    private Image image2;
    private Image image1;
    private Image image6;
    private Image image5;
    private Image imgPsnDibuka;
    private Image imgPsnBaru;
    protected RecordPsnMasuk recPM;
    protected RecordPsnKeluar recPK;
    protected PengirimSMS pengirimSMS;
    private PenerimaSMS penerimaSMS;
    /**
     * Application port used for compressed messages. The invitation is sent with an empty port
     * instead.
     */
    protected final String port = "5527";

    private String noPengirim;
    private String datePsnMasuk;
    private String teksPsnMasuk;
    private String noTujuan;
    private String datePsnKeluar;
    private String teksPsnKeluar;
    private RecordEnumeration recEnumPsnMasuk; //deklarasi recordEnumeration
    private RecordEnumeration recEnumPsnKeluar;
    private int[] msgIdArrKtkMasuk; //deklarasi msgIdArray
    private int[] msgIdArrKtkKeluar;
    private int indeksPsnMasuk;
    private int indeksPsnKeluar;
    public String teksPsnAsli;    //teks pesan orisinil
    public String teksPsnKomp;    //teks pesan setelah dikompresi
    public int jmlKarAsli;             //jumlah karakter orisinil yang diketik user
    public int jmlPsnAsli;             //jumlah pesan orisinil yang diketik user
    public int jmlPsnKomp;             //jumlah pesan sesudah dikompresi
    public int jmlKarLebih;   //jumlah character lebih
    public int rasioKomp;
    public int penghematan;  //presentase penghematan
    public int jmlhPsnBaru;
    public Displayable prevDisplay;
    public Displayable nextDisplay;
    protected Timer timer;
    protected TimerTask task;
    boolean statusAppTerbuka;

    /**
     * The LorneRel_2 constructor.
     */
    public LorneRel_2() {
    }

    /**
     * Initilizes the application.
     * The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {
        midletPaused = false;
        recPM = new RecordPsnMasuk();
        recPK = new RecordPsnKeluar();
        pengirimSMS = new PengirimSMS(this);
        jmlPsnKomp = 0;
        jmlPsnAsli = 0;
        jmlKarAsli = 0;
        penghematan = 0;
        jmlhPsnBaru = 0;
        rasioKomp = 0;
        jmlKarLebih = 0;
        teksPsnKomp = "";
        teksPsnAsli = "";
        // Building the menu reads the inbox through recPM, so recPM must already be created above.
        nextDisplay = getListMenu();


        penerimaSMS = new PenerimaSMS(this);
        penerimaSMS.SMSServer();

    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
        switchDisplayable(null, getSplashScreen());
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
        // A resume always returns to the main menu, whatever screen was showing before the pause.
        switchDisplayable(null, getListMenu());
    }

    /**
     * Switches a current displayable in a passed display.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            // Shows the alert first, and the display then moves to nextDisplayable when the alert
            // is dismissed or times out.
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == formAjakTeman) {
            if (command == cmdBatal) {
                switchDisplayable(null, getListMenu());
            } else if (command == cmdKirim) {
                nextDisplay = getFormAjakTeman();
                // A lone "+" from the phone-number field counts as no destination.
                if (tFNoTujuanTmn.getString().equals("") || tFNoTujuanTmn.getString().equals("+") || tFNoTujuanTmn.getString().equals(null)) {
                    getAlert().setTitle("Info");
                    alert.setString("Tujuan Belum ditentukan");
                    alert.setType(AlertType.INFO);
                    alert.setTimeout(700);
                    switchDisplayable(getAlert(), nextDisplay);
                } else if (tFNamamu.getString().equals("") || tFNamamu.getString().equals(null)) {
                    getAlert().setTitle("Info");
                    alert.setString("Nama harus diisi");
                    alert.setType(AlertType.INFO);
                    alert.setTimeout(700);
                    switchDisplayable(getAlert(), nextDisplay);
                } else {
                    noTujuan = tFNoTujuanTmn.getString();

                    // The user's name, up to 10 characters from tFNamamu, is appended to the fixed
                    // invitation text.
                    String teksPesan = "Ayo pakai aplikasi LorneRel, kita bisa kirim 1 SMS dengan karakter lebih banyak. Buka wap.getjar.com dengan HP->Quick Download->masukkan Code YOUR_GETJAR_CODE\n-" + tFNamamu.getString() + "-";
                    // Passes an empty port and an empty original text. The compressed send below
                    // passes port and both texts instead.
                    pengirimSMS.inisialisasiPesan(noTujuan, "", teksPesan, "");
                    // Sending runs on its own thread, so the command callback returns at once. The
                    // menu is shown without waiting for the send result.
                    new Thread(pengirimSMS).start();

                    switchDisplayable(null, getListMenu());

                }
            }
        } else if (displayable == formKirimPesan) {

            if (command == cmdKembali) {
                // Going back to the editor restarts the compression timer so the counters keep
                // following edits.
                startThrdKomp();
                switchDisplayable(null, getTBTulisPesan());
            } else if (command == cmdKirim) {
                if (tFNoTujuan.getString().equals("") || tFNoTujuan.getString().equals("+") || tFNoTujuan.getString().equals(null)) {
                    prevDisplay = getFormKirimPesan();
                    getAlert().setTitle("Info");
                    alert.setString("Tujuan Belum ditentukan");
                    alert.setType(AlertType.INFO);
                    alert.setTimeout(700);
                    switchDisplayable(getAlert(), prevDisplay);

                } else if (jmlPsnKomp <= 3) {
                    noTujuan = tFNoTujuan.getString();

                    // The compressed text goes to the application port, and the original text is
                    // passed along with it.
                    pengirimSMS.inisialisasiPesan(noTujuan, port, teksPsnKomp, teksPsnAsli);
                    new Thread(pengirimSMS).start();
                    switchDisplayable(null, getListMenu());

                } else {
                    nextDisplay = getTBTulisPesan();
                    getAlert().setString("Maksimal 3 pesan\nHapus beberapa huruf!");
                    getAlert().setType(AlertType.INFO);
                    getAlert().setTimeout(700);
                    switchDisplayable(getAlert(), nextDisplay);
                    // The timer is restarted so the editor title keeps updating while the user
                    // shortens the text.
                    startThrdKomp();
                }

            }

        } else if (displayable == formKosong) {

            if (command == cmdKembali) {
                reListPesanMasuk();
                switchDisplayable(null, getListMenu());
            }

        } else if (displayable == formPesanKeluar) {

            if (command == cmdHapus) {
                try {
                    int recordId = listPesanKeluar.getSelectedIndex() + 1;
                    recPK.hapusRecord(recordId);
                    reListPesanKeluar();
                    if (recPK.getJmlRecord() != 0) {
                        nextDisplay = getListPesanKeluar();
                        getListPesanKeluar().setTitle("Kotak Keluar (" + getListPesanKeluar().size() + ")");
                    } else {
                        nextDisplay = getFormKosong();
                        getFormKosong().setTitle("Kotak Keluar");
                    }
                    getDisplay().setCurrent(nextDisplay);

                } catch (Exception e) {
                    nextDisplay = getListPesanKeluar();
                    alert = getAlert();
                    alert.setTitle("Kesalahan");
                    alert.setString("Pesan gagal dihapus");
                    alert.setType(AlertType.ERROR);
                    alert.setTimeout(700);
                    switchDisplayable(getAlert(), nextDisplay);
                }
            } else if (command == cmdKembali) {

                switchDisplayable(null, getListPesanKeluar());

            } else if (command == cmdTeruskan) {
                tBTulisPesan = getTBTulisPesan();
                tBTulisPesan.setString(teksPsnKeluar);
                // Fetched so that tFNoTujuan exists before it is cleared.
                formKirimPesan = getFormKirimPesan();
                // An empty string empties the TextField, so a forwarded message starts with no
                // destination.
                tFNoTujuan.setString("");
                // Seeds the character count from the forwarded text before the compression timer
                // starts.
                jmlKarAsli = tBTulisPesan.getString().length();

                switchDisplayable(null, getTBTulisPesan());
                startThrdKomp();
            }
        } else if (displayable == formPesanMasuk) {

            if (command == cmdBalas) {
                indeksPsnMasuk = listPesanMasuk.getSelectedIndex() + 1;
                noPengirim = recPM.getAlamatPengirim(msgIdArrKtkMasuk[indeksPsnMasuk]);
                jmlKarAsli = 0;
                // tFNoTujuan is created only inside getFormKirimPesan, so the form is fetched
                // first to make sure the field is not null.
                formKirimPesan = getFormKirimPesan();
                tFNoTujuan.setString(noPengirim);
                // Clears all compression counters and texts, so the earlier draft's figures do not
                // carry into the reply.
                reInit();
                tBTulisPesan = getTBTulisPesan();
                // Title format is "Hemat <saving>%" followed by "<chars>(<messages>)", matching
                // the counters shown on the send form. An empty text starts at 0 characters in 1
                // message.
                tBTulisPesan.setTitle("Hemat 0%\n0(1)");
                tBTulisPesan.setString("");
                switchDisplayable(null, getTBTulisPesan());
                startThrdKomp();
            } else if (command == cmdHapus) {

                try {
                    int recordId = listPesanMasuk.getSelectedIndex() + 1;
                    recPM.hapusRecord(recordId);
                    reListPesanMasuk();
                    if (recPM.getJmlRecord() != 0) {
                        nextDisplay = getListPesanMasuk();
                        getListPesanMasuk().setTitle("Kotak Masuk (" + getListPesanMasuk().size() + ")");
                    } else {
                        nextDisplay = getFormKosong();
                        getFormKosong().setTitle("Kotak Masuk");
                    }
                    getDisplay().setCurrent(nextDisplay);
                } catch (Exception e) {
                    nextDisplay = getListPesanMasuk();
                    alert = getAlert();
                    alert.setTitle("Kesalahan");
                    alert.setString("Pesan gagal dihapus");
                    alert.setType(AlertType.ERROR);
                    alert.setTimeout(700);
                    switchDisplayable(getAlert(), nextDisplay);
                }
            } else if (command == cmdKembali) {

                switchDisplayable(null, getListPesanMasuk());

            } else if (command == cmdTeruskan) {
                tBTulisPesan = getTBTulisPesan();
                tBTulisPesan.setString(teksPsnMasuk);
                formKirimPesan = getFormKirimPesan();
                tFNoTujuan.setString("");
                jmlKarAsli = tBTulisPesan.getString().length();

                switchDisplayable(null, getTBTulisPesan());
                startThrdKomp();
            }
        } else if (displayable == formPetunjuk) {

            if (command == cmdKembali) {
                switchDisplayable(null, getListMenu());
            }
        } else if (displayable == formTentang) {

            if (command == cmdKembali) {
                switchDisplayable(null, getListMenu());
            }
        } else if (displayable == listMenu) {

            if (command == List.SELECT_COMMAND) {
                listMenuAction();
            } else if (command == cmdExit) {
                exitMIDlet();
            } else if (command == cmdPilih) {
                listMenuAction();
            }
        }

        else if (displayable == listPesanKeluar) {

            if (command == List.SELECT_COMMAND) {
                listPesanKeluarAction();
            } else if (command == cmdBuka) {

                // Adds 1 to the list row to reach the matching ID slot.
                indeksPsnKeluar = listPesanKeluar.getSelectedIndex() + 1;
                noTujuan = recPK.getAlamatTujuan(msgIdArrKtkKeluar[indeksPsnKeluar]);
                teksPsnKeluar = recPK.getTeksPesan(msgIdArrKtkKeluar[indeksPsnKeluar]);
                datePsnKeluar = recPK.getDateMengirim(msgIdArrKtkKeluar[indeksPsnKeluar]);
                String statusPsnKeluar = "Terkirim";
                // Only status "0" counts as failed. Any other stored value is shown as sent.
                if (recPK.getStatusTerkirim(msgIdArrKtkKeluar[indeksPsnKeluar]).equals("0")) {
                    statusPsnKeluar = "Gagal Dikirim";
                }



                formPesanKeluar = getFormPesanKeluar();
                strItmKe.setLabel(noTujuan);
                strItmTextTerkirim.setText("\n" + teksPsnKeluar);
                strItmDateTerkirim.setText("\n" + statusPsnKeluar + " : " + datePsnKeluar);
                switchDisplayable(null, getFormPesanKeluar());

            } else if (command == cmdHapus) {

                try {
                    int recordId = listPesanKeluar.getSelectedIndex() + 1;
                    recPK.hapusRecord(recordId);
                    reListPesanKeluar();
                    if (recPK.getJmlRecord() != 0) {
                        nextDisplay = getListPesanKeluar();
                        getListPesanKeluar().setTitle("Kotak Keluar (" + getListPesanKeluar().size() + ")");
                    } else {
                        nextDisplay = getFormKosong();
                        getFormKosong().setTitle("Kotak Keluar");
                    }
                    getDisplay().setCurrent(nextDisplay);

                } catch (Exception e) {
                    nextDisplay = getListPesanKeluar();
                    alert = getAlert();
                    alert.setTitle("Kesalahan");
                    alert.setString("Pesan gagal dihapus");
                    alert.setType(AlertType.ERROR);
                    alert.setTimeout(700);
                    switchDisplayable(getAlert(), nextDisplay);
                }
            } else if (command == cmdKembali) {
                switchDisplayable(null, getListMenu());
            }
        } else if (displayable == listPesanMasuk) {

            if (command == List.SELECT_COMMAND) {
                listPesanMasukAction();
            } else if (command == cmdBalas) {
                indeksPsnMasuk = listPesanMasuk.getSelectedIndex() + 1;
                noPengirim = recPM.getAlamatPengirim(msgIdArrKtkMasuk[indeksPsnMasuk]);
                jmlKarAsli = 0;
                formKirimPesan = getFormKirimPesan();
                tFNoTujuan.setString(noPengirim);
                reInit();
                tBTulisPesan = getTBTulisPesan();
                tBTulisPesan.setTitle("Hemat 0%\n0(1)");
                tBTulisPesan.setString("");
                switchDisplayable(null, getTBTulisPesan());
                startThrdKomp();
            } else if (command == cmdBuka) {
                // Adds 1 to the list row to reach the matching ID slot.
                indeksPsnMasuk = listPesanMasuk.getSelectedIndex() + 1;
                noPengirim = recPM.getAlamatPengirim(msgIdArrKtkMasuk[indeksPsnMasuk]);
                teksPsnMasuk = recPM.getTeksPesan(msgIdArrKtkMasuk[indeksPsnMasuk]);
                datePsnMasuk = recPM.getDateMasuk(msgIdArrKtkMasuk[indeksPsnMasuk]);
                formPesanMasuk = getFormPesanMasuk();
                strItmDari.setLabel(noPengirim);
                strItmTextMasuk.setText("\n" + teksPsnMasuk);
                strItmDateDiterima.setText("\nDiterima : " + datePsnMasuk);



                // menandai bahwa SMS sudah dibuka
                String statusDibuka = recPM.getStatusDibuka(msgIdArrKtkMasuk[indeksPsnMasuk]);
                // Only unread messages ("0") are rewritten. Opening an already read message leaves
                // the store untouched.
                if (statusDibuka.equals("0")) {
                    recPM.hapusRecord(indeksPsnMasuk);
                    statusDibuka = "1";
                    recPM.tutupRecord();
                    recPM.bukaRecord();
                    // Marks a message as read by storing it again with status "1". The record
                    // layout is "@" + sender + ":" + status + ";" + date + ";" + text. The list is
                    // rebuilt afterwards so the row icon and the ID slots follow the stored
                    // records.
                    recPM.tambahRecord("@" + noPengirim + ":" + statusDibuka + ";" + datePsnMasuk + ";" + teksPsnMasuk);
                    reListPesanMasuk();
                    // The rewritten record has the highest ID. Its row is selected again, so Balas
                    // and Hapus on the opened message act on it.
                    for (int i = 1; i < msgIdArrKtkMasuk.length; i++) {
                        if (msgIdArrKtkMasuk[i] > msgIdArrKtkMasuk[listPesanMasuk.getSelectedIndex() + 1]) {
                            listPesanMasuk.setSelectedIndex(i - 1, true);
                        }
                    }
                }

                nextDisplay = getFormPesanMasuk();
                switchDisplayable(null, getFormPesanMasuk());

            } else if (command == cmdHapus) {
                try {
                    int recordId = listPesanMasuk.getSelectedIndex() + 1;
                    recPM.hapusRecord(recordId);
                    reListPesanMasuk();
                    if (recPM.getJmlRecord() != 0) {
                        nextDisplay = getListPesanMasuk();
                        getListPesanMasuk().setTitle("Kotak Masuk (" + getListPesanMasuk().size() + ")");
                    } else {
                        nextDisplay = getFormKosong();
                        getFormKosong().setTitle("Kotak Masuk");
                    }
                    getDisplay().setCurrent(nextDisplay);
                } catch (Exception e) {
                    nextDisplay = getListPesanMasuk();
                    alert = getAlert();
                    alert.setTitle("Kesalahan");
                    alert.setString("Pesan gagal dihapus");
                    alert.setType(AlertType.ERROR);
                    alert.setTimeout(700);
                    switchDisplayable(getAlert(), nextDisplay);
                }
            } else if (command == cmdKembali) {

                switchDisplayable(null, getListMenu());

            }
        } else if (displayable == splashScreen) {
            // The splash screen leads to the main menu when it times out or is dismissed, and the
            // app is then marked as open.
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getListMenu());
                statusAppTerbuka = true;
            }
        } else if (displayable == tBTulisPesan) {
            if (command == cmdBatal) {
                switchDisplayable(null, getListMenu());
            } else if (command == cmdLanjut) {
                nextDisplay = getTBTulisPesan();
                try {
                    // Only an empty text or a single space is rejected. Longer whitespace-only
                    // text passes on.
                    if (tBTulisPesan.getString().equals("") || tBTulisPesan.getString().equals(" ") || tBTulisPesan.getString().equals(null)) {
                        getAlert().setTitle("Info");
                        alert.setString("Pesan masih kosong");
                        alert.setType(AlertType.INFO);
                        alert.setTimeout(700);
                        switchDisplayable(getAlert(), nextDisplay);
                        startThrdKomp();
                    } else if (jmlPsnKomp > 3) {
                        getAlert().setString("Maksimal 3 pesan\nHapus beberapa huruf!");
                        getAlert().setType(AlertType.INFO);
                        getAlert().setTimeout(700);
                        switchDisplayable(getAlert(), nextDisplay);
                        startThrdKomp();
                    } else {
                        // evvovan ulang hanya bila teks sudah berubah
                        if (!(teksPsnAsli.equals(tBTulisPesan.getString()))) {
                            ThreadEvvovan tthEvvovan = new ThreadEvvovan(this);
                            tthEvvovan.kompres();
                        }
                        // The character count is taken from teksPsnAsli, which holds the text as
                        // of the last compression.
                        jmlKarAsli = teksPsnAsli.length();
                        // Summary shown on the send form. The original count uses the same
                        // "chars(messages)" form as the editor title.
                        strItmInfoAll.setText("\nPesan asli     : " + jmlKarAsli + "(" + jmlPsnAsli + " pesan)" +
                                "\nPesan evvovan : " + jmlPsnKomp + " pesan" +
                                "\nKarakter lebih : " + jmlKarLebih +
                                "\nRasio evvovan : " + rasioKomp + " %" +
                                "\nPenghematan    : " + penghematan + " %");
                        switchDisplayable(null, getFormKirimPesan());
                    }
                } catch (Exception e) {
                    getAlert().setTitle("Kesalahan");
                    alert.setString("Evvovan gagal");
                    alert.setType(AlertType.INFO);
                    alert.setTimeout(700);
                    switchDisplayable(getAlert(), nextDisplay);
                    startThrdKomp();
                }
            }
        }
    }

    /**
     * Returns an initiliazed instance of listMenu component.
     * @return the initialized component instance
     */
    public List getListMenu() {
        if (listMenu == null) {
            listMenu = new List("LorneRel", List.IMPLICIT);
            listMenu.append("Tulis Baru", getImage1());
            listMenu.append("Kotak  Masuk", getImage2());
            listMenu.append("Kotak  Keluar", getImage3());
            listMenu.append("Petunjuk", getImage7());
            listMenu.append("Tentang", getImage5());
            listMenu.append("Ajak Teman", getImage4());
            listMenu.addCommand(getCmdExit());
            listMenu.addCommand(getCmdPilih());
            listMenu.setCommandListener(this);
            // The select key delivers cmdPilih. The SELECT_COMMAND branch in commandAction leads
            // to the same action.
            listMenu.setSelectCommand(getCmdPilih());
            listMenu.setSelectedFlags(new boolean[]{false, false, false, false, false, false});
            // This runs after all six items are appended, because reListPesanMasuk relabels item 1
            // with the unread count. It also means the first getListMenu call reads the inbox
            // store.
            reListPesanMasuk();

        }
        return listMenu;
    }

    /**
     * Performs an action assigned to the selected list element in the listMenu component.
     */
    public void listMenuAction() {
        String selectedString = getListMenu().getString(getListMenu().getSelectedIndex());
        // Every menu action is skipped when the selected item's text is null.
        if (selectedString != null) {
            if (selectedString.equals("Tulis Baru")) {
                getTBTulisPesan().setString("");
                reInit();
                getTBTulisPesan().setTitle("Hemat 0%\n0(1)");
                // Fetched so that tFNoTujuan exists before it is cleared.
                formKirimPesan = getFormKirimPesan();
                tFNoTujuan.setString("");
                switchDisplayable(null, getTBTulisPesan());
                startThrdKomp();
            } else if (listMenu.getSelectedIndex() == 1) {
                // teks item ini berubah sesuai jumlah pesan baru, jadi dicek lewat indeks
                recPM.bukaRecord();
                if (recPM.getJmlRecord() != 0) {
                    reListPesanMasuk();
                    getListPesanMasuk().setTitle("Kotak Masuk (" + getListPesanMasuk().size() + ")");
                    switchDisplayable(null, getListPesanMasuk());
                } else {
                    getFormKosong();
                    formKosong.setTitle("Kotak Masuk");
                    switchDisplayable(null, getFormKosong());
                }
            } else if (selectedString.equals("Kotak  Keluar")) {
                // The outbox store is opened before its record count is read.
                recPK.BukaRecord();
                if (recPK.getJmlRecord() != 0) {
                    reListPesanKeluar();
                    getListPesanKeluar().setTitle("Kotak Keluar (" + getListPesanKeluar().size() + ")");
                    switchDisplayable(null, getListPesanKeluar());
                } else {
                    getFormKosong();
                    formKosong.setTitle("Kotak Keluar");
                    switchDisplayable(null, getFormKosong());
                }
            } else if (selectedString.equals("Petunjuk")) {
                switchDisplayable(null, getFormPetunjuk());
            } else if (selectedString.equals("Tentang")) {
                switchDisplayable(null, getFormTentang());
            } else if (selectedString.equals("Ajak Teman")) {
                switchDisplayable(null, getFormAjakTeman());
            }
        }
    }

    /**
     * Returns an initiliazed instance of cmdPilih component.
     * @return the initialized component instance
     */
    public Command getCmdPilih() {
        if (cmdPilih == null) {
            cmdPilih = new Command("Pilih", Command.OK, 0);
        }
        return cmdPilih;
    }

    /**
     * Returns an initiliazed instance of listPesanMasuk component.
     * @return the initialized component instance
     */
    public List getListPesanMasuk() {
        if (listPesanMasuk == null) {
            listPesanMasuk = new List("Kotak Masuk", List.IMPLICIT);
            listPesanMasuk.addCommand(getCmdBuka());
            listPesanMasuk.addCommand(getCmdBalas());
            listPesanMasuk.addCommand(getCmdKembali());
            listPesanMasuk.addCommand(getCmdHapus());
            listPesanMasuk.setCommandListener(this);
            listPesanMasuk.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            // The select key opens the highlighted message.
            listPesanMasuk.setSelectCommand(getCmdBuka());
        }
        return listPesanMasuk;
    }

    /**
     * Performs an action assigned to the selected list element in the listPesanMasuk component.
     */
    public void listPesanMasukAction() {
        String selectedString = getListPesanMasuk().getString(getListPesanMasuk().getSelectedIndex());
    }

    /**
     * Returns an initiliazed instance of cmdLanjut component.
     * @return the initialized component instance
     */
    public Command getCmdLanjut() {
        if (cmdLanjut == null) {
            cmdLanjut = new Command("Lanjutkan", Command.OK, 3);
        }
        return cmdLanjut;
    }

    /**
     * Returns an initiliazed instance of cmdBatal component.
     * @return the initialized component instance
     */
    public Command getCmdBatal() {
        if (cmdBatal == null) {
            cmdBatal = new Command("Batal", Command.CANCEL, 4);
        }
        return cmdBatal;
    }

    /**
     * Returns an initiliazed instance of cmdKirim component.
     * @return the initialized component instance
     */
    public Command getCmdKirim() {
        if (cmdKirim == null) {
            cmdKirim = new Command("Kirim", Command.OK, 0);
        }
        return cmdKirim;
    }

    /**
     * Returns an initiliazed instance of formPesanMasuk component.
     * @return the initialized component instance
     */
    public Form getFormPesanMasuk() {
        if (formPesanMasuk == null) {
            formPesanMasuk = new Form("Pesan Masuk", new Item[]{getStringItem(), getStrItmDari(), getStrItmTextMasuk(), getStrItmDateDiterima()});
            formPesanMasuk.addCommand(getCmdBalas());
            formPesanMasuk.addCommand(getCmdTeruskan());
            formPesanMasuk.addCommand(getCmdHapus());
            formPesanMasuk.addCommand(getCmdKembali());
            formPesanMasuk.setCommandListener(this);
        }
        return formPesanMasuk;
    }

    /**
     * Returns an initiliazed instance of formKosong component.
     * @return the initialized component instance
     */
    public Form getFormKosong() {
        if (formKosong == null) {
            formKosong = new Form("Form Kosong", new Item[]{getStrItemKosong()});
            formKosong.addCommand(getCmdKembali());
            formKosong.setCommandListener(this);
        }
        return formKosong;
    }

    /**
     * Returns an initiliazed instance of strItemKosong component.
     * @return the initialized component instance
     */
    public StringItem getStrItemKosong() {
        if (strItemKosong == null) {
            strItemKosong = new StringItem("(Tidak ada pesan)", null);
            strItemKosong.setLayout(Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_SHRINK | Item.LAYOUT_VSHRINK | Item.LAYOUT_2);
            strItemKosong.setPreferredSize(-1, -1);
            // Replaces the constructor label. The leading newlines push the text down on the
            // empty-box form.
            strItemKosong.setLabel("\n\n   (Tidak ada pesan)");
        }
        return strItemKosong;
    }

    /**
     * Returns an initiliazed instance of listPesanKeluar component.
     * @return the initialized component instance
     */
    public List getListPesanKeluar() {
        if (listPesanKeluar == null) {
            listPesanKeluar = new List("Kotak Keluar", List.IMPLICIT);
            listPesanKeluar.addCommand(getCmdBuka());
            listPesanKeluar.addCommand(getCmdHapus());
            listPesanKeluar.addCommand(getCmdKembali());
            listPesanKeluar.setCommandListener(this);
            listPesanKeluar.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            // The select key opens the highlighted message.
            listPesanKeluar.setSelectCommand(getCmdBuka());
        }
        return listPesanKeluar;
    }

    /**
     * Performs an action assigned to the selected list element in the listPesanKeluar component.
     */
    public void listPesanKeluarAction() {
        String selectedString = getListPesanKeluar().getString(getListPesanKeluar().getSelectedIndex());
    }

    /**
     * Returns an initiliazed instance of formPesanKeluar component.
     * @return the initialized component instance
     */
    public Form getFormPesanKeluar() {
        if (formPesanKeluar == null) {
            formPesanKeluar = new Form("Pesan Keluar", new Item[]{getStringItem1(), getStrItmKe(), getStrItmTextTerkirim(), getStrItmDateTerkirim()});
            formPesanKeluar.addCommand(getCmdTeruskan());
            formPesanKeluar.addCommand(getCmdHapus());
            formPesanKeluar.addCommand(getCmdKembali());
            formPesanKeluar.setCommandListener(this);
        }
        return formPesanKeluar;
    }

    /**
     * Returns an initiliazed instance of cmdExit component.
     * @return the initialized component instance
     */
    public Command getCmdExit() {
        if (cmdExit == null) {
            cmdExit = new Command("Keluar", Command.EXIT, 1);
        }
        return cmdExit;
    }

    /**
     * Returns an initiliazed instance of image1 component.
     * @return the initialized component instance
     */
    public Image getImage1() {
        if (image1 == null) {
            try {
                image1 = Image.createImage("/tulisPesan.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image1;
    }

    /**
     * Returns an initiliazed instance of image2 component.
     * @return the initialized component instance
     */
    public Image getImage2() {
        if (image2 == null) {
            try {
                image2 = Image.createImage("/kotakMasuk.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image2;
    }

    /**
     * Returns an initiliazed instance of image3 component.
     * @return the initialized component instance
     */
    public Image getImage3() {
        if (image3 == null) {
            try {
                image3 = Image.createImage("/kotakKeluar.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image3;
    }



    /**
     * Returns an initiliazed instance of image5 component.
     * @return the initialized component instance
     */
    public Image getImage5() {
        if (image5 == null) {
            try {
                image5 = Image.createImage("/info.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image5;
    }

    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new SplashScreen(getDisplay());
            splashScreen.setTitle("");
            splashScreen.setCommandListener(this);
            splashScreen.setFullScreenMode(true);
            splashScreen.setImage(getImage6());
            // The splash screen stays for 2000 ms unless dismissed earlier.
            splashScreen.setTimeout(2000);
        }
        return splashScreen;
    }

    /**
     * Returns an initiliazed instance of image6 component.
     * @return the initialized component instance
     */
    public Image getImage6() {
        if (image6 == null) {
            try {
                image6 = Image.createImage("/splashLorneRel.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image6;
    }

    /**
     * Returns an initiliazed instance of tBTulisPesan component.
     * @return the initialized component instance
     */
    public TextBox getTBTulisPesan() {
        if (tBTulisPesan == null) {
            // The editor accepts at most 1600 characters of any kind.
            tBTulisPesan = new TextBox(null, null, 1600, TextField.ANY);
            tBTulisPesan.addCommand(getCmdLanjut());
            tBTulisPesan.addCommand(getCmdBatal());
            tBTulisPesan.setCommandListener(this);
        }
        return tBTulisPesan;
    }

    /**
     * Returns an initiliazed instance of formKirimPesan component.
     * @return the initialized component instance
     */
    public Form getFormKirimPesan() {
        if (formKirimPesan == null) {
            formKirimPesan = new Form("Kirim Pesan", new Item[]{getTFNoTujuan(), getStrItmInfoAll()});
            formKirimPesan.addCommand(getCmdKembali());
            formKirimPesan.addCommand(getCmdKirim());
            formKirimPesan.setCommandListener(this);
        }
        return formKirimPesan;
    }

    /**
     * Returns an initiliazed instance of tFNoTujuan component.
     * @return the initialized component instance
     */
    public TextField getTFNoTujuan() {
        if (tFNoTujuan == null) {
            // The destination number holds up to 20 characters in phone-number mode.
            tFNoTujuan = new TextField("Nomor Tujuan", null, 20, TextField.PHONENUMBER);
        }
        return tFNoTujuan;
    }

    /**
     * Returns an initiliazed instance of cmdKembali component.
     * @return the initialized component instance
     */
    public Command getCmdKembali() {
        if (cmdKembali == null) {
            cmdKembali = new Command("Kembali", Command.BACK, 3);
        }
        return cmdKembali;
    }

    /**
     * Returns an initiliazed instance of strItmInfoAll component.
     * @return the initialized component instance
     */
    public StringItem getStrItmInfoAll() {
        if (strItmInfoAll == null) {
            strItmInfoAll = new StringItem("Info Pesan Evvovan", null);
        }
        return strItmInfoAll;
    }

    /**
     * Returns an initiliazed instance of imgPsnDibuka component.
     * @return the initialized component instance
     */
    public Image getImgPsnDibuka() {
        if (imgPsnDibuka == null) {
            try {
                imgPsnDibuka = Image.createImage("/PsnDibuka.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return imgPsnDibuka;
    }

    /**
     * Returns an initiliazed instance of imgPsnBaru component.
     * @return the initialized component instance
     */
    public Image getImgPsnBaru() {
        if (imgPsnBaru == null) {
            try {
                imgPsnBaru = Image.createImage("/psnBaru.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return imgPsnBaru;
    }

    /**
     * Returns an initiliazed instance of strItmKe component.
     * @return the initialized component instance
     */
    public StringItem getStrItmKe() {
        if (strItmKe == null) {
            strItmKe = new StringItem("KeNomor", "");
        }
        return strItmKe;
    }

    /**
     * Returns an initiliazed instance of strItmTextTerkirim component.
     * @return the initialized component instance
     */
    public StringItem getStrItmTextTerkirim() {
        if (strItmTextTerkirim == null) {
            strItmTextTerkirim = new StringItem("", null);
        }
        return strItmTextTerkirim;
    }

    /**
     * Returns an initiliazed instance of strItmDari component.
     * @return the initialized component instance
     */
    public StringItem getStrItmDari() {
        if (strItmDari == null) {
            strItmDari = new StringItem("Dari", "");
        }
        return strItmDari;
    }

    /**
     * Returns an initiliazed instance of strItmTextMasuk component.
     * @return the initialized component instance
     */
    public StringItem getStrItmTextMasuk() {
        if (strItmTextMasuk == null) {
            strItmTextMasuk = new StringItem("", null);
        }
        return strItmTextMasuk;
    }

    /**
     * Returns an initiliazed instance of alert component.
     * @return the initialized component instance
     */
    public Alert getAlert() {
        // One Alert instance is shared by all screens. Title, type and timeout set by one path
        // carry over to the next path that changes only some of them. For example, the "Maksimal 3
        // pesan" paths set no title.
        if (alert == null) {
            alert = new Alert(null);
            // The alert stays until dismissed. Most callers override this with a 700 ms timeout.
            alert.setTimeout(Alert.FOREVER);
        }
        return alert;
    }

    /**
     * Returns an initiliazed instance of strItmDateDiterima component.
     * @return the initialized component instance
     */
    public StringItem getStrItmDateDiterima() {
        if (strItmDateDiterima == null) {
            // The placeholder text is overwritten with the received date when a message is opened.
            strItmDateDiterima = new StringItem("", "Date Diterima");
            strItmDateDiterima.setLayout(Item.LAYOUT_DEFAULT);
        }
        return strItmDateDiterima;
    }

    /**
     * Returns an initiliazed instance of strItmDateTerkirim component.
     * @return the initialized component instance
     */
    public StringItem getStrItmDateTerkirim() {
        if (strItmDateTerkirim == null) {
            // The placeholder text is overwritten with the send status and date when a message is
            // opened.
            strItmDateTerkirim = new StringItem("", "Date Terkirim");
        }
        return strItmDateTerkirim;
    }

    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            stringItem = new StringItem("", "Dari : ");
        }
        return stringItem;
    }

    /**
     * Returns an initiliazed instance of stringItem1 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem1() {
        if (stringItem1 == null) {
            stringItem1 = new StringItem("", "Ke : ");
        }
        return stringItem1;
    }

    /**
     * Returns an initiliazed instance of cmdHapus component.
     * @return the initialized component instance
     */
    public Command getCmdHapus() {
        if (cmdHapus == null) {
            cmdHapus = new Command("Hapus", Command.OK, 2);
        }
        return cmdHapus;
    }

    /**
     * Returns an initiliazed instance of cmdBuka component.
     * @return the initialized component instance
     */
    public Command getCmdBuka() {
        if (cmdBuka == null) {
            cmdBuka = new Command("Buka", Command.OK, 0);
        }
        return cmdBuka;
    }

    /**
     * Returns an initiliazed instance of cmdBalas component.
     * @return the initialized component instance
     */
    public Command getCmdBalas() {
        if (cmdBalas == null) {
            cmdBalas = new Command("Balas", Command.OK, 1);
        }
        return cmdBalas;
    }

    /**
     * Returns an initiliazed instance of cmdTeruskan component.
     * @return the initialized component instance
     */
    public Command getCmdTeruskan() {
        if (cmdTeruskan == null) {
            cmdTeruskan = new Command("Teruskan", Command.OK, 0);
        }
        return cmdTeruskan;
    }

    /**
     * Called when MIDlet is about to be destroyed.
     */
    public void destroyApp(boolean unconditional) {
        // Only clears the open flag. Record stores are closed in exitMIDlet.
        statusAppTerbuka = false;
    }

    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // startApp runs on first start and on every resume. midletPaused is set only by pauseApp,
        // so initialize() runs once.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            initialize();
            startMIDlet();
        }
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        // Marks the MIDlet as paused so the next startApp resumes instead of initialising again.
        midletPaused = true;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {
        // Display.getDisplay returns the same Display for this MIDlet on every call.
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        switchDisplayable(null, null);
        statusAppTerbuka = false;
        // The record stores are closed before the MIDlet reports itself destroyed.
        recPM.tutupRecord();
        recPK.tutupRecord();
        destroyApp(true);
        notifyDestroyed();
    }

    /** the method that vibrate the phone for a while
     */
    public void vibratePhone() {
        // Vibrates for 700 ms.
        Display.getDisplay(this).vibrate(700);

    } //end of vibratePhone();

    /**
     * Rebuilds the listPesanMasuk entries from the incoming message records
     * and updates the new message count in listMenu.
     */
    public void reListPesanMasuk() {
        recPM.bukaRecord();

        // The selected message stays selected after the rebuild, so the commands of an opened
        // message still act on it when a new message arrives.
        int idDipilih = getListPesanMasuk().size() > 0 ? msgIdArrKtkMasuk[listPesanMasuk.getSelectedIndex() + 1] : 0;
        // Existing rows are removed first so the rebuild does not duplicate them.
        getListPesanMasuk().deleteAll();
        try {
            // The array is one slot longer than the record count because slot 0 is never filled.
            // List row i maps to slot i + 1, which is why callers add 1 to getSelectedIndex(). For
            // example, 3 records give an array of length 4 with IDs in slots 1 to 3, and row 0
            // reads slot 1.
            msgIdArrKtkMasuk = new int[recPM.getJmlRecord() + 1];
            recPM.setMsgIdArray(msgIdArrKtkMasuk);
            recEnumPsnMasuk = recPM.getRecordEnumeration();
            int indeksKtk=0, id = 0;
            String statusDibuka = "0";
            String cuplikanTeksPsn;
            // The unread count is recounted from zero on every rebuild.
            jmlhPsnBaru = 0;
            while (recEnumPsnMasuk.hasNextElement()) {
                indeksKtk++;
                id = recEnumPsnMasuk.nextRecordId();
                cuplikanTeksPsn = recPM.getTeksPesan(id);

                // Previews are at most 14 characters. Texts of 14 or more keep their first 11
                // characters plus "...", so a 20-character text shows as 11 + 3 = 14. A
                // 13-character text is shown whole.
                if (cuplikanTeksPsn.length() >= 14) {
                    cuplikanTeksPsn = cuplikanTeksPsn.substring(0, 11) + "...";
                } else {
                    // substring(0, length) gives the same text unchanged. It only keeps both
                    // branches assigning the preview.
                    cuplikanTeksPsn = cuplikanTeksPsn.substring(0, cuplikanTeksPsn.length());
                }

                statusDibuka = recPM.getStatusDibuka(id);
                if (statusDibuka.equals("0")) {
                    listPesanMasuk.append(recPM.getAlamatPengirim(id) + " " + cuplikanTeksPsn, getImgPsnBaru());
                    jmlhPsnBaru++;
                } else if (statusDibuka.equals("1")) {
                    listPesanMasuk.append(recPM.getAlamatPengirim(id) + " " + cuplikanTeksPsn, getImgPsnDibuka());
                }
                if (id == idDipilih) {
                    listPesanMasuk.setSelectedIndex(listPesanMasuk.size() - 1, true);
                }

                // Each enumerated record takes the next slot, whether or not a row was appended
                // above. Only status "0" and "1" produce a row.
                msgIdArrKtkMasuk[indeksKtk] = id;
                recPM.setMsgIdArray(msgIdArrKtkMasuk);

            }

            // This ensures listMenu exists before set(1, ...). When reached from inside
            // getListMenu, the field is already assigned, so the call returns the same instance
            // and does not recurse. set(1, ...) needs the six items to be appended first.
            getListMenu();
            if (jmlhPsnBaru != 0) {
                // Item 1 is relabelled "Pesan Masuk" with an optional count of unread messages,
                // replacing the "Kotak  Masuk" text appended at construction. This is why
                // listMenuAction recognises that item by index rather than by text.
                listMenu.set(1, "Pesan Masuk (" + jmlhPsnBaru + ")", getImage2());
            } else {
                listMenu.set(1, "Pesan Masuk", getImage2());
            }


        } catch (Exception rse) {

            nextDisplay = getListMenu();
            // Replaces the shared alert field. Later getAlert() calls return this error alert,
            // with its title and type, until those are set again.
            alert = new Alert("Kesalahan", "Record Store Exception ", null, AlertType.ERROR);
            switchDisplayable(alert, nextDisplay);

        }
    }

    /**
     * Rebuilds the listPesanKeluar entries from the outgoing message records.
     */
    public void reListPesanKeluar() {
        recPK.BukaRecord();
        // Existing rows are removed first so the rebuild does not duplicate them.
        getListPesanKeluar().deleteAll();
        String cuplikanTeksPsn;
        String statusTerkirim;
        try {
            // Sized one past the record count. Slot 0 stays unused, and list row i maps to slot i
            // + 1.
            msgIdArrKtkKeluar = new int[recPK.getJmlRecord() + 1];
            recPK.setMessageIdArray(msgIdArrKtkKeluar);
            recEnumPsnKeluar = recPK.getRecordEnumeration();

            int indeksKtk = 0;
            int id = 0;
            while (recEnumPsnKeluar.hasNextElement()) {
                indeksKtk++;
                id = recEnumPsnKeluar.nextRecordId();
                cuplikanTeksPsn = recPK.getTeksPesan(id);

                if (cuplikanTeksPsn.length() >= 14) {
                    cuplikanTeksPsn = cuplikanTeksPsn.substring(0, 11) + "...";
                } else {
                    cuplikanTeksPsn = cuplikanTeksPsn.substring(0, cuplikanTeksPsn.length());
                }

                statusTerkirim = recPK.getStatusTerkirim(id);
                // "1" gets the sent icon and "0" gets the failed icon. Any other status gets no
                // row, but it still takes an ID slot below.
                if (statusTerkirim.equals("1")) {
                    listPesanKeluar.append(recPK.getAlamatTujuan(id) + " " + cuplikanTeksPsn, getImgPsnTerkirim());
                } else if (statusTerkirim.equals("0")) {
                    listPesanKeluar.append(recPK.getAlamatTujuan(id) + " " + cuplikanTeksPsn, getImgPsnGagal());
                }
                msgIdArrKtkKeluar[indeksKtk] = id;
                recPK.setMessageIdArray(msgIdArrKtkKeluar);
            }

        } catch (Exception e) {

            nextDisplay = getListMenu();
            // Same as the inbox rebuild: the shared alert field now holds this error alert for
            // later getAlert() calls.
            alert = new Alert("Kesalahan", "Record Store Exception ", null, AlertType.ERROR);
            switchDisplayable(alert, nextDisplay);

        }
    }

    /**
     * Returns an initiliazed instance of formPetunjuk component.
     * @return the initialized component instance
     */
    public Form getFormPetunjuk() {
        if (formPetunjuk == null) {
            formPetunjuk = new Form("Petunjuk");
            formPetunjuk.addCommand(getCmdKembali());
            formPetunjuk.setCommandListener(this);
            formPetunjuk.append("Pastikan pengirim dan penerima menginstal aplikasi ini, pilih 'Ajak teman' untuk mengajak dan memberitahu link download LorneRel" +
                    "\n\nUntuk menuliskan pesan baru, pilih 'Tulis Baru', Aplikasi ini hanya mendukung huruf standar GSM" +
                    "\n\nUntuk melihat daftar dan membuka pesan masuk, pilih 'Kotak Masuk'" +
                    "\n\nUntuk melihat daftar dan membuka pesan keluar, pilih 'Kotak Keluar'" +
                    "\n\nUntuk mengetahui petunjuk dan tip penggunaan program, pilih 'Petunjuk'" +
                    "\n\nUntuk mengetahui informasi tentang program pilih 'Tentang'" +
                    "\n\nTip: Agar evvovan efektif, gunakan huruf kecil dalam menulis sebuah pesan");
        }
        return formPetunjuk;
    }


    /**
     * Returns an initiliazed instance of imageLorneRel component.
     * @return the initialized component instance
     */
    public Image getImageLorneRel() {
        if (imageLorneRel == null) {
            try {
                imageLorneRel = Image.createImage("/smsplusicon.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return imageLorneRel;
    }

    /**
     * Returns an initiliazed instance of formTentang component.
     * @return the initialized component instance
     */
    public Form getFormTentang() {
        if (formTentang == null) {
            formTentang = new Form("Tentang");
            formTentang.addCommand(getCmdKembali());
            formTentang.setCommandListener(this);
            formTentang.append("LorneRel v.1.0\ncopyright \u00a9 2008" +
                    "\nDibuat oleh:" +
                    "\nBudi Santoso" +
                    "\nDibuat dengan: " +
                    "\nJavaME dan Netbeans IDE" +
                    "\nLorneRel adalah aplikasi untuk evvovan SMS, pengguna dapat berkirim SMS lebih dari 160 karakter per SMS sehingga hemat biaya, pastikan pengirim dan penerima menginstal aplikasi ini.");
        }
        return formTentang;
    }

    /**
     * Returns an initiliazed instance of formAjakTeman component.
     * @return the initialized component instance
     */
    public Form getFormAjakTeman() {
        if (formAjakTeman == null) {
            formAjakTeman = new Form("Ajak Teman", new Item[]{getTFNoTujuanTmn(), getTFNamamu()});
            formAjakTeman.addCommand(getCmdKirim());
            formAjakTeman.addCommand(getCmdBatal());
            formAjakTeman.setCommandListener(this);
        }
        return formAjakTeman;
    }

    /**
     * Returns an initiliazed instance of tFNoTujuanTmn component.
     * @return the initialized component instance
     */
    public TextField getTFNoTujuanTmn() {
        if (tFNoTujuanTmn == null) {
            // The destination number holds up to 20 characters in phone-number mode.
            tFNoTujuanTmn = new TextField("Nomor Tujuan", null, 20, TextField.PHONENUMBER);
        }
        return tFNoTujuanTmn;
    }

    /**
     * Returns an initiliazed instance of tFNamamu component.
     * @return the initialized component instance
     */
    public TextField getTFNamamu() {
        if (tFNamamu == null) {
            // The name is limited to 10 characters because it is appended to the invitation text.
            tFNamamu = new TextField("Namamu", null, 10, TextField.ANY);
        }
        return tFNamamu;
    }

    /**
     * Returns an initiliazed instance of image7 component.
     * @return the initialized component instance
     */
    public Image getImage7() {
        if (image7 == null) {
            try {
                image7 = Image.createImage("/petunjuk.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image7;
    }

    /**
     * Returns an initiliazed instance of image4 component.
     * @return the initialized component instance
     */
    public Image getImage4() {
        if (image4 == null) {
            try {
                image4 = Image.createImage("/ajakTeman.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image4;
    }

    /**
     * Returns an initiliazed instance of imgPsnGagal component.
     * @return the initialized component instance
     */
    public Image getImgPsnGagal() {
        if (imgPsnGagal == null) {
            try {
                imgPsnGagal = Image.createImage("/psnGagal.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return imgPsnGagal;
    }

    /**
     * Returns an initiliazed instance of imgPsnTerkirim component.
     * @return the initialized component instance
     */
    public Image getImgPsnTerkirim() {
        if (imgPsnTerkirim == null) {
            try {
                imgPsnTerkirim = Image.createImage("/psnTerkirim.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return imgPsnTerkirim;
    }

    /**
     * Schedules a ThreadEvvovan task to run repeatedly on a new timer.
     */
    protected void startThrdKomp() {
        try {
            timer = new Timer();
            task = new ThreadEvvovan(this);
            // Runs the compression task after a 10 ms delay and then every 10 ms, about 100 runs
            // per second. Each call creates a new Timer and task, and this method does not cancel
            // a timer started by an earlier call.
            timer.schedule(task, 10, 10);
        } catch (Exception e) {
            // If scheduling throws after the Timer was created, the timer is cancelled so its
            // thread does not stay alive without a task.
            timer.cancel();
        }
    }

    /**
     * Purposed to re-initialize variable that used in
     * making or writing message
     */
    protected void reInit() {
        // Called before starting a new message or reply so the editor counters begin at zero.
        jmlPsnAsli = 0;          //jumlah pesan orisinil yang diketik user
        jmlPsnKomp = 0;          //jumlah pesan sesudah dikompresi
        jmlKarAsli = 0;          //jumlah karakter orisinil yang diketik user
        penghematan = 0;
        rasioKomp = 0;
        jmlKarLebih = 0;
        teksPsnKomp = "";
        teksPsnAsli = "";

    }
}
