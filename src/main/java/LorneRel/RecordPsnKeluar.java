package LorneRel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class RecordPsnKeluar {
    private RecordStore recordStore = null;
    private int[] messageIdArray;

    /**
     * Creates the store if it is missing. A failure is ignored, leaving recordStore as it was
     * (null on the first call).
     */
    public void BukaRecord() {
        try { // to open the record store
            recordStore = RecordStore.openRecordStore("RMSKeluar", true);
        } catch (Exception e) {
        }
    }

    public void tutupRecord() {
        try { // to close the record store
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    /**
     * writeUTF adds a 2-byte length prefix and allows at most 65535 encoded bytes. getTeksPesan
     * relies on that prefix when it calls readUTF.
     */
    public void tambahRecord(String strRecord) {
        try { // to save data into record store
            // create the output streams needed to write data into byte types
            ByteArrayOutputStream strmBytes = new ByteArrayOutputStream();
            DataOutputStream strmDataType = new DataOutputStream(strmBytes);
            //write string type to the byte type
            strmDataType.writeUTF(strRecord);
            // ensure everything is written out to the byte array
            strmDataType.flush();

            // get the byte array of data to save to the record store
            byte[] byteOutputData = strmBytes.toByteArray();
            
            recordStore.addRecord(byteOutputData, 0, byteOutputData.length);
            
            // close streams and reset local variables
            strmBytes.reset();
            strmBytes.close();
            strmDataType.close();

        } catch (Exception e) {
        }
    }

    /**
     * recordId is a list position. It is mapped to the RMS id through messageIdArray, so
     * setMessageIdArray must be called first.
     */
    public void hapusRecord(int recordId) {
        try {
            recordStore.deleteRecord((messageIdArray[recordId]));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Here selectedIndex is used directly as an RMS record id, not through messageIdArray. The
     * 2-byte length prefix from writeUTF is cut off first, because its bytes may equal '@', ':' or
     * ';'.
     */
    public String getAlamatTujuan(int selectedIndex) {
        String AlamatTujuan = null;
        try {
            String rec = new String(recordStore.getRecord(selectedIndex)).substring(2);
            AlamatTujuan = rec.substring(rec.indexOf("@") + 1, rec.indexOf(":"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return AlamatTujuan;
    }

    public String getTeksPesan(int selectedIndex) {
        String teksPesan = "";
        try {
            String rec = "";
            // A record larger than 1600 bytes makes getRecord throw
            // ArrayIndexOutOfBoundsException. That is caught, and "" is returned.
            byte[] recData = new byte[1600];

            // construct the input streams
            ByteArrayInputStream strmBytes = new ByteArrayInputStream(recData);
            DataInputStream strmDataType = new DataInputStream(strmBytes);

            //jika ada record
            if (recordStore.getNumRecords() > 0) {
                //mendapatkan record ke selectedIndex
                recordStore.getRecord(selectedIndex, recData, 0);
                rec = strmDataType.readUTF() + "";
                // The text is everything after the second ';', so it may itself contain ';'.
                teksPesan = rec.substring((rec.indexOf(";", rec.indexOf(";") + 1) + 1), rec.length());
                strmBytes.reset();
            }
            strmBytes.close();
            strmDataType.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return teksPesan;
    }

    public String getStatusTerkirim(int selectedIndex) {
        String statusTerkirim = "0";
        try {
            String rec = new String(recordStore.getRecord(selectedIndex)).substring(2);
            // Status lies between the first ':' and the first ';'. The ':' inside the time comes
            // after that.
            statusTerkirim = rec.substring(rec.indexOf(":") + 1, rec.indexOf(";"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return statusTerkirim;
    }

    public String getDateMengirim(int selectedIndex) {
        String dateTerkirim = null;
        try {
            String rec = new String(recordStore.getRecord(selectedIndex)).substring(2);
            // Only RecordStoreException is caught, so other exceptions, such as a missing ';',
            // reach the caller.
            dateTerkirim = rec.substring(rec.indexOf(";") + 1, rec.indexOf(";", rec.indexOf(";") + 1));
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return dateTerkirim;
    }

    public int getJmlRecord() {
        int jmlRecord = 0;
        try {
            jmlRecord = recordStore.getNumRecords();
        } catch (RecordStoreNotOpenException ex) {
            ex.printStackTrace();
        }
        return jmlRecord;
    }

    /**
     * No filter, no comparator and no live updates, so the enumeration order is not defined.
     */
    public RecordEnumeration getRecordEnumeration() throws RecordStoreNotOpenException {
        RecordEnumeration recordEnumeration = null;
        recordEnumeration = recordStore.enumerateRecords(null, null, false);
        return recordEnumeration;
    }

    void setMessageIdArray(int[] messageIdArray) {
        this.messageIdArray = messageIdArray;
    }

}
