/*
 * Sex-change variant of ChangeBodyAbs; a false result from SexList skips payment, unequipping and
 * the message.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.Main;
import com.pelmeren.sex.SexList;

public class ChangeSex extends ChangeBodyAbs{

	@Override
	protected boolean change() {
		return SexList.changeSex(player);
	}

	@Override
	protected String getMessage() {
		return Main.getString("change_body_change_sex");
	}
}
