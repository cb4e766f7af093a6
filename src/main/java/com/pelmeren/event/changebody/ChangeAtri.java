/*
 * Alignment-change variant of ChangeBodyAbs; when AlignmentList reports success, the base class
 * removes equipment, charges gold and shows this message.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.Main;
import com.pelmeren.alignment.AlignmentList;

public class ChangeAtri extends ChangeBodyAbs {

	@Override
	protected boolean change() {
			// アトリ選択
		return AlignmentList.changeAlignment(player);
	}
	@Override
	protected String getMessage(){
		return Main.getString("change_body_change_atri");
	}		
}
