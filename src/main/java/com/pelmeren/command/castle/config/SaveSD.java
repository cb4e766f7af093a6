/*
 * Copies the app's save database file to a pelmeren.poh folder on external storage after the
 * player confirms. execute first calls Main.saveData and then saveSDData. saveSDData creates the
 * folder if needed, copies the file through file channels and reports success. An IOException from
 * either step ends in the failure message.
 */
package com.pelmeren.command.castle.config;

import android.content.Context;
import android.os.Environment;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class SaveSD extends CommandBase {
	public SaveSD() {
		text = Main.getString("sd_save");
		id = 0;
	}
	public void execute() {
		if (YesNoBox.Show(Main.getString("sd_save_ok"))) {
			try {
				// If saveData throws, the copy is not attempted; an IOException from either call
				// shows the failure message.
				Main.saveData();
				saveSDData();
			} catch (IOException e) {
				MessageBox.Show(Main.getString("sd_save_failed"));
				e.printStackTrace();
			}
		}
	}

	private void saveSDData() throws IOException {
		/**SDの準備**/
	    String DATABASE_NAME = "save.db";
	    Context context = Main.getInstance();
	     
	    String SDCARD_PATH = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.poh";
	     
	    File filePathToSaved = new File(SDCARD_PATH);
	    // mkdirs also creates missing parent folders; a false result becomes an IOException that
	    // execute turns into the failure message.
	    if(!filePathToSaved.exists()){
	        if(!filePathToSaved.mkdirs()){
	            throw new IOException("FAILED_TO_CREATE_PATH_ON_SD");
	        }
	    }
	     
	    // The source is save.db at the app's own database location from getDatabasePath.
	    String fileSaved_Database = context.getDatabasePath(DATABASE_NAME).getPath();
	    //保存先DBパス
	    String fileSd = SDCARD_PATH + "/" + DATABASE_NAME;
	     
	    /**SQLiteデータベースを、SDカードにコピー**/
        try (FileChannel channelSource = new FileInputStream(fileSaved_Database).getChannel();
             FileChannel channelTarget = new FileOutputStream(fileSd).getChannel()) {
            // transferTo copies from position 0 for the source's full size. FileOutputStream
            // replaces any existing file at the target, and try-with-resources closes both
            // channels even when the copy throws.
            channelSource.transferTo(0, channelSource.size(), channelTarget);
        }

        // Reached only when the copy finished without an exception.
        MessageBox.Show(Main.getString("sd_saved"));
	}

}
