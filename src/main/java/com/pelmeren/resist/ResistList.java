package com.pelmeren.resist;

import com.pelmeren.Main;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;

import java.util.ArrayList;

public class ResistList extends ArrayList<Resist> {
	public static final int NORMAL = 0;     // 通常
	/**
	 * RESIST shares 0 with NORMAL, and getResistType treats any positive value below VOID as
	 * Resist.
	 */
	public static final int RESIST = 0;     // 抵抗
	public static final int VOID = 100;     // 無効
	public static final int DRIN = 200;     // 吸収
	public static final int REFREX = 400;   // 反射
	

	/**
	 * Keeps one entry per element ID. A match adds to the existing entry; otherwise a copy of the
	 * given object is stored, so later merges leave the given object as it is.
	 */
	public void addResist(Resist newResist){
		for( Resist r : this )
		{
			if( r.getElement().getID() == newResist.getElement().getID() )
			{
				r.addValue( newResist.getValue() );
				return;
			}
		}
		this.add(new Resist(newResist.getElement().getID(), newResist.getValue()));
	}
	/**
	 * 今、ゼロの耐性かどうかを判定<br />
	 * 特殊判定となる予定なので通常使用しないように
	 * @param id int
	 * @return true：ゼロ耐性
	 */
	public boolean isZeroOfElementID( int id ){
		Element e = (Element)ElementmasterList.getInstance().get(id);
		return( getResistElementValue(e) == 0 );
	}

	/**
	 * 今の値を元に耐性を判定し、耐性タイプを返す
	 * @param element Element
	 * @return ResistType
	 */
	public ResistType getResistType( Element element ){
		int resistPoint = getResistElementValue( element );
		return getResistType( resistPoint );
	}
	public ResistType getResistType( int resistPoint ){
		// Thresholds are checked from highest down: 250 gives Drin, 99 gives Resist, and 0 or a
		// negative value gives Normal.
		return 
			( REFREX <= resistPoint ) ? ResistType.Refrex :
			( DRIN <= resistPoint ) ? ResistType.Drin :
			( VOID <= resistPoint ) ? ResistType.Void :
			( 0 < resistPoint ) ? ResistType.Resist :
			ResistType.Normal;
	}
	
	/**
	 * 属性耐性を取得<br />
	 * 耐性を合計して返す。
	 * @param element Element
	 * @return int <br />
	 * 正：プラスの耐性<br />
	 * 負：マイナスの耐性<br />
	 * ゼロ：無耐性
	 */
	public int getResistElementValue( Element element ){
		int resist = 0;
		// Sums every matching entry, so entries added with plain add for a repeated element still
		// count.
		for( Resist r : this ){
			if( r.getElement().getID() == element.getID() ) resist +=r.getValue();
		}
		return resist;
	}
	/**
	 * 属性耐性を取得<br />
	 * 耐性を合計して返す。
	 * @param id int
	 * @return int <br />
	 * 正：プラスの耐性<br />
	 * 負：マイナスの耐性<br />
	 * ゼロ：無耐性
	 */
	public int getResistElementValue( int id ){
		int resist = 0;
		for( Resist r : this ){
			if( r.getElement().getID() == id ) resist +=r.getValue();
		}
		return resist;
	}
	/**
	 * 耐性をまとめて追加する
	 * @param newResist ResistList
	 */
	public void addList( ResistList newResist ){
		for( Resist r : newResist )
		{
			addResist( r );
		}
	}
	/**
	 * 今の耐性リストから相手の属性に対して無効かどうかを判定する<br />
	 * 無効が一つでもあれば無効
	 * @param element Element
	 * @return true：無効化
	 */
	public boolean isVoid( Element element ){
		boolean ret = false;
		// Every call rolls again, so the same element can give different results between calls.
		for( Resist r : this ){
			if( r.isResist( element ))
			{
				ret = true;
				break;
			}
		}
		return ret;
	}
	/**
	 * アイテム増減文字列をリストに追記する
	 * @param augmentList List<String>
	 */
	public void addAugmentListString( ArrayList<String> augmentList ){
		for( Resist r : this ){
			augmentList.add( Main.getString("item_resist") + ":" + r.getElement().getName() + " " + r.getValue() + "%" );
		}
	}
	
}
