/*
 * Turns every row of one table into a Player and collects the results in a PlayerParty. A subclass
 * first calls setData with the table and column names, then Load queries all rows. For each row,
 * getPlayer builds a new Player in newPlayer: commonConvert fills the shared fields, then the
 * subclass's originalConvert adds its own. Both read the shared cursor at its current row. After
 * the last row the cursor is closed and set to null.
 */
package com.pelmeren.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.character.Player;
import com.pelmeren.job.JobList;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.race.RaceMasterList;

public abstract class AbsLoadReincarnationData
{
	/**
	 * Protected so that originalConvert can read the current row; it is set only for the length of
	 * a Load call.
	 */
	protected Cursor cursor;
	private String[] fieldList;
	private String tableName;
	
	/**
	 * Created once per instance and never reset, so calling Load twice on one instance appends the
	 * second batch to the same party.
	 */
	private PlayerParty newparty = new PlayerParty();
	private int recordCount = 0;
	
	private SQLiteDatabase db;

	protected Player newPlayer = new Player();
	
	
	public AbsLoadReincarnationData(SQLiteDatabase db)
	{
		this.db = db;
	}

	/**
	 * Must run before Load, since Load queries with exactly these table and column values.
	 */
	protected void setData(String tableName,String[] fieldList)
	{
		this.fieldList = fieldList;
		this.tableName = tableName;
	}
	/**
	 * 読み込み可能。
	 */
	public PlayerParty Load()
	{
		this.cursor = this.db.query(this.tableName,this.fieldList,null,null,null,null,null);
		// moveToFirst puts the cursor on row 0; with zero rows recordCount is 0 and
		// convertPlayer's loop does nothing.
		this.cursor.moveToFirst();
		this.recordCount = this.cursor.getCount();

		this.convertPlayer();
		return this.newparty;
	}
	private void convertPlayer()
	{
		for(int i=0;i<this.recordCount;i++)
		{
			this.newparty.add(this.getPlayer(this.cursor));
			// The advance happens after getPlayer, so each conversion sees the row whose index
			// matches i.
			this.cursor.moveToNext();
		}
		this.cursor.close();
		this.cursor = null;
	}
	private void commonConvert()
	{
		//名前
		this.newPlayer.setName(this.cursor.getString(this.cursor.getColumnIndex("member_name")));
		//レベル
		this.newPlayer.setLV(this.cursor.getInt(this.cursor.getColumnIndex("lv")));
		//ジョブ
		this.newPlayer.setJob(JobList.getNewInstance(this.cursor.getInt(this.cursor.getColumnIndex("class_id"))));
		//種族		
		this.newPlayer.setRace(RaceMasterList.getNewRace(this.cursor.getInt(this.cursor.getColumnIndex("race_id"))));
		//入館経験回数
		this.newPlayer.setMarks(this.cursor.getInt(this.cursor.getColumnIndex("marks")));
		//全滅経験回数
		this.newPlayer.setRips(this.cursor.getInt(this.cursor.getColumnIndex("rips")));
		//転生経験回数
		this.newPlayer.getSignet().addSignet(this.cursor.getInt(this.cursor.getColumnIndex("signet")));
	}
	/**
	 * The cursor argument is not read. Both conversions read the current row through this.cursor.
	 */
	private Player getPlayer(Cursor cursor)
	{
		// A fresh Player per row keeps rows from sharing state, because both conversions write
		// into this field.
		this.newPlayer = new Player();
		this.commonConvert();
		this.originalConvert();
		return this.newPlayer;
	}
	
	/**
	 * Runs after commonConvert for each row, with this.cursor on that row. It adds table-specific
	 * fields to newPlayer.
	 */
	protected abstract void originalConvert();
}
