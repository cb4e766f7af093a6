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
		// The reset runs before the confirmation, so answering no still leaves the formatted
		// state.
		DataFormat.setFormatData();

	    Context context = Main.getInstance().getBaseContext();
	    DataSave d = new DataSave(context,DB_PATH);
	    try{
	    	if (YesNoBox.Show(Main.getString("sd_load_ok"))) {
			    d.readDB();
			    MessageBox.ShowRes("sd_loaded");
	    	}
	    } catch (IOException e) {	
	    	// A read failure only shows a message; the reset above stays in effect.
	    	MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
	    } catch (Exception e) {
	    	MessageBox.ShowRes("sd_load_failed");
	    	e.printStackTrace();
	    }
	    
	}

	
}
