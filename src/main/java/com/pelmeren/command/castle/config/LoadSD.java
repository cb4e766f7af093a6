package com.pelmeren.command.castle.config;

import android.content.Context;
import android.os.Environment;

import com.pelmeren.Main;
import com.pelmeren.command.CommandBase;
import com.pelmeren.data.DataSave;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.IOException;

public class LoadSD extends CommandBase {
	/**
	 * This path is relative to the external storage root. SaveSD writes the same folder and file
	 * name.
	 */
	private final static String db_path = "/pelmeren.poh/save.db";
	public LoadSD() {
		text = Main.getString("sd_load");
		id = 0;
	}
	public void execute() {
	    try {
			loadSDData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void loadSDData() throws IOException {
		String sdcard = Environment.getExternalStorageDirectory().getPath();
		String DB_PATH= sdcard + db_path;

	    Context context = Main.getInstance().getBaseContext();
	    try{
	    	if (YesNoBox.Show(Main.getString("sd_load_ok"))) {
			    // The file is opened before the reset, so a missing save leaves the game as it is.
			    DataSave d = new DataSave(context,DB_PATH);
			    DataFormat.setFormatData();
			    d.readDB();
			    MessageBox.ShowRes("sd_loaded");
	    	}
	    } catch (IOException e) {	
	    	// A read failure only shows a message; a reset already made stays in effect.
	    	MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
	    } catch (Exception e) {
	    	MessageBox.ShowRes("sd_load_failed");
	    	e.printStackTrace();
	    }
	    
	}

	
}
