package LorneRel;

import java.util.TimerTask;

import javax.microedition.lcdui.AlertType;

import evvovan.LZWHuff;

/**
 * Timer task that recompresses the write box text and updates its title with the saving and the
 * message count.
 */
class ThreadEvvovan extends TimerTask {
    // Global variables

    private final LorneRel_2 main;
    private String strTB;
    private LZWHuff lzwHuff;
    private int pjgPsnTemp;

    public ThreadEvvovan(LorneRel_2 main) {
        this.main = main;
        strTB = "";
        pjgPsnTemp = 1;
    }

    /**
     * Cancels the whole timer, not just this task, once the write box leaves the screen. Callers
     * restart it with startThrdKomp.
     */
    public void run() {
        if (main.getDisplay().getCurrent() == main.getTBTulisPesan())
            kompres();
        else
            main.timer.cancel();
    }

    public void kompres() {
        strTB = main.getTBTulisPesan().getString();//menyimpan textbox yang akan dikomp
        main.nextDisplay = main.getTBTulisPesan();//menyimpan display aktif sebelumnya
        if(!strTB.equals("")) {//jika textbox tidak kosong
            // Skipped when the text equals the last compressed text, so compression runs only
            // after an edit.
            while (!main.teksPsnAsli.equals(strTB)) {	//selama pesan saat ini belum dikompres (presisi)
                try {
                    lzwHuff = new LZWHuff();
                    lzwHuff.kompres(strTB);//lakukan evvovan T(text)
                    main.teksPsnAsli = strTB;
                    main.jmlPsnAsli = main.pengirimSMS.getJmlPesanAsli(strTB);//mencari jumlah pesan asli
                    main.teksPsnKomp = lzwHuff.getStrTerkomp();//mengambil hasil evvovan
                    main.jmlPsnKomp = main.pengirimSMS.getJmlPesanTerkirim(main.teksPsnKomp);//mencari jlh pesan dikirim
                    main.jmlKarLebih = lzwHuff.getJmlKarLebih();//mendapatkan jmlh karakter berlebih
                    main.rasioKomp = lzwHuff.getRasioKomp();//mendapatkan rasio evvovan
                    main.penghematan = lzwHuff.getPenghematan();
                    main.getTBTulisPesan().setTitle("Hemat " + main.penghematan + "%\n" + strTB.length() + "(" + main.jmlPsnKomp + ")");//mengganti judul form kirim psn
                } catch (Exception e) {
                    main.timer.cancel();
                    // The text is not marked as compressed, so the loop is left by throwing:
                    // Lanjutkan shows "Evvovan gagal", and on the timer the task ends.
                    throw new RuntimeException(e.toString());
                }
            }//selesai meload
            // pjgPsnTemp holds the last count, starting at 1, so the alert appears once per change
            // rather than on every tick.
            if (main.jmlPsnKomp != pjgPsnTemp) {
                pjgPsnTemp = main.jmlPsnKomp;
                // getJmlPesanTerkirim never returns more than 4, so this fires only when
                // compressed text reaches 190 characters.
                if(pjgPsnTemp >3)   { //jika lebih dari 3 pesan tampilkan pesan error
                    main.getAlert().setString("Maksimal 3 pesan\nHapus beberapa huruf!"); //mengatur pesan alert
                    main.getAlert().setType(AlertType.INFO); //mengatur tipe alert (tipe ikon, tipe suara)
                    main.getAlert().setTimeout(700);//mengatur waktu timeout (dalam ms)
                    main.switchDisplayable(main.getAlert(), main.nextDisplay);//menampilkan alert kemudian berpindah ke N_DISPLAY
                    //menyalakan ulang timer
                    main.startThrdKomp();
                }
            }//if jumlah pesan berubah
        } else {//jika teks kosong
            // An empty box resets the stored state, and the title shows 0 characters in 1 message.
            main.reInit();
            main.getTBTulisPesan().setTitle("Hemat 0%\n0(1)");
        }
    }
}
