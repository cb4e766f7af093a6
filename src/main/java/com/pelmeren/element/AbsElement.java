/*
 * Fills the id and names from a split element row. A missing name column falls back to an empty
 * string, but the id column must exist and parse as an integer.
 */
package com.pelmeren.element;

import com.pelmeren.AbsObject;
import com.pelmeren.IFixData;

public abstract class AbsElement extends AbsObject 
	implements IElement , IFixData{

	@Override
	public void setData(String[] d) {
		
		id = Integer.parseInt(d[IDX_ID]);
		try{
			nameJp = d[IDX_NAME_JP];
		}catch (Exception e){
			nameJp = "";
		}
		try{
			nameEn = d[IDX_NAME_EN];
		}catch (Exception e){
			nameEn = "";
		}

		try{
			markEn = d[IDX_NAME_EN];
		}catch (Exception e){
			markEn = "";
		}
		
	}
	
	
	
}
