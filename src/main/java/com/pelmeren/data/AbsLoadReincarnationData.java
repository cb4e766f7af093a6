package com.pelmeren.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.character.Player;
import com.pelmeren.job.JobList;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.race.RaceMasterList;

public abstract class AbsLoadReincarnationData
{
	protected Cursor c;
	private String[] fieldList;
	private String tableName;
	
	private PlayerParty newparty = new PlayerParty();
	private int recordCount = 0;
	
	private SQLiteDatabase db;

	protected Player newPlayer = new Player();
	
	
	public AbsLoadReincarnationData(SQLiteDatabase db)
	{
		this.db = db;
	}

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
		// Reads every row of the table with no filter or order. An empty table gives an empty
		// party. setData must have been called first, because tableName and fieldList go straight
		// into the query.
		this.c = this.db.query(this.tableName,this.fieldList,null,null,null,null,null);
		this.c.moveToFirst();
		this.recordCount = this.c.getCount();

		this.convertPlayer();
		return this.newparty;
	}
	private void convertPlayer()
	{
		// One player per row, and the cursor is advanced after each conversion. The cursor is
		// closed and cleared once all rows are read.
		for(int i=0;i<this.recordCount;i++)
		{
			this.newparty.add(this.getPlayer(this.c));
			this.c.moveToNext();
		}
		this.c.close();
		this.c = null;
	}
	private void commonConvert()
	{
		//名前
		this.newPlayer.setName(this.c.getString(this.c.getColumnIndex("member_name")));
		//レベル
		this.newPlayer.setLV(this.c.getInt(this.c.getColumnIndex("lv")));
		//ジョブ
		this.newPlayer.setJob(JobList.getNewInstance(this.c.getInt(this.c.getColumnIndex("class_id"))));
		//種族		
		this.newPlayer.setRace(RaceMasterList.getNewRace(this.c.getInt(this.c.getColumnIndex("race_id"))));
		//入館経験回数
		this.newPlayer.setMarks(this.c.getInt(this.c.getColumnIndex("marks")));
		//全滅経験回数
		this.newPlayer.setRips(this.c.getInt(this.c.getColumnIndex("rips")));
		//転生経験回数
		this.newPlayer.getSignet().addSignet(this.c.getInt(this.c.getColumnIndex("signet")));
	}
	/**
	 * The cursor argument is not read. Both conversions read the current row through this.c.
	 */
	private Player getPlayer(Cursor cursor)
	{
		this.newPlayer = new Player();
		this.commonConvert();
		this.originalConvert();
		return this.newPlayer;
	}
	
	/**
	 * Runs after commonConvert for each row, with this.c on that row. It adds table-specific
	 * fields to newPlayer.
	 */
	protected abstract void originalConvert();
}
