/*
 * Saves and loads the game state through SQLite. It writes the shared singletons (party settings,
 * material lists, event treasures, members) into their tables and reads them back in the same
 * order. writeDB empties each table and then inserts the current in-memory rows, and readDB clears
 * each in-memory list before refilling it from its table. Three further loaders read the members
 * table of an older save file and build a new PlayerParty without touching AllMember. Each loader
 * carries over only part of each row, and each handles the differences in that file's layout.
 */
package com.pelmeren.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameSwitch;
import com.pelmeren.Gold;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.blackbox.PartyMaterialStock;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.event.EventList;
import com.pelmeren.event.EventTresure;
import com.pelmeren.event.Tresure;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.job.JobList;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;
import com.pelmeren.window.AutoMapBox;

import java.util.ArrayList;

/*
 * データのセーブをするクラス
 */
public class DataSave {

	/**
	 * getDOMPlayer carries over only this item ID from an older save; every other item is dropped.
	 */
	public static final int DIAMOND_RING_ID = 147;
	/**
	 * Writable when opened through DataSaveHelper; read-only when opened by file path for
	 * importing old data.
	 */
	private SQLiteDatabase db;

	/**
	 * Each insert prefix is completed by appending quoted values and a closing parenthesis, as in
	 * "'5','12')".
	 */
	private final String SQL_STOCK_MATERIAL_INSERT = "INSERT INTO stock_material(item_count,item_no) VALUES(";
	private final String SQL_LST_MATERIAL_INSERT = "INSERT INTO lst_material(party_no,item_no) VALUES(";
	/**
	 * The column order here must match the order of the values that Player.getSaveSQL returns,
	 * because that text is appended directly after VALUES. The //n counters number the 96 columns
	 * from 0 to 95.
	 */
	private final String SQL_MEMBER_INSERT=
			"INSERT INTO members (" +
			"member_id," +//0
			"member_name," +//1
			"hp," +//2
			"max_hp," +//3
			"magic," +//4
			"mpw_0," +//5
			"max_mpw_0," +//6
			"mpw_1," +//7
			"max_mpw_1," +//8
			"mpw_2," +//9
			"max_mpw_2," +//10
			"mpw_3," +//11
			"max_mpw_3," +//12
			"mpw_4," +//13
			"max_mpw_4," +//14
			"mpw_5," +//15
			"max_mpw_5," +//16
			"mpw_6," +//17
			"max_mpw_6," +//18
			"mpp_0," +//19
			"max_mpp_0," +//20
			"mpp_1," +//21
			"max_mpp_1," +//22
			"mpp_2," +//23
			"max_mpp_2," +//24
			"mpp_3," +//25
			"max_mpp_3," +//26
			"mpp_4," +//27
			"max_mpp_4," +//28
			"mpp_5," +//29
			"max_mpp_5," +//30
			"mpp_6," +//31
			"max_mpp_6," +//32
			"mpa_0," +//33
			"max_mpa_0," +//34
			"mpa_1," +//35
			"max_mpa_1," +//36
			"mpa_2," +//37
			"max_mpa_2," +//38
			"mpa_3," +//39
			"max_mpa_3," +//40
			"mpa_4," +//41
			"max_mpa_4," +//42
			"mpa_5," +//43
			"max_mpa_5," +//44
			"mpa_6," +//45
			"max_mpa_6," +//46
			"p_str," +//47
			"p_int," +//48
			"p_pie," +//49
			"p_vit," +//50
			"p_agi," +//51
			"p_dex," +//52
			"p_luk," +//53
			"lv," +//54
			"exp," +//55
			"gold," +//56
			"class_id," +//57
			"race_id," +//58
			"atri_id," +//59
			"sex_id," +//60
			"wc," +//61
			"ac," +//62

			"partypos," +//63
			"partyno," +//64
			"state," +//65

			"marks," +//66
			"rips," +//67
			"age," +//68
			"days," +//69
			"inmaze," +//70
			" item_0 ," +//71
			" item_1 ," +//72
			" item_2 ," +//73
			" item_3 ," +//74
			" item_4 ," +//75
			" item_5 ," +//76
			" item_6 ," +//77
			" item_7 ," +//78
			" item_8 ," +//79
			" item_9 ," +//80
			" item_state_0 ," +//81
			" item_state_1 ," +//82
			" item_state_2 ," +//83
			" item_state_3 ," +//84
			" item_state_4 ," +//85
			" item_state_5 ," +//86
			" item_state_6 ," +//87
			" item_state_7 ," +//88
			" item_state_8 ," +//89
			" item_state_9 ," +//90

			" signet," +//91
			"maze_position," +//92

			"floor," +//93
			"x," +//94
			"y"+//95
			") VALUES";



		public DataSave(Context context )
		{
			// The helper supplies the database writable, which writeDB needs.
			DataSaveHelper dbHelper = new DataSaveHelper(context);
			this.db = dbHelper.getWritableDatabase();
		}



		//既存のDBファイルを読み取り専用で開く
		public DataSave(Context context,String DBname)
		{
			// Opens an existing file by path in read-only mode. Only the reading methods fit this
			// connection, because SQLite rejects writes on it.
			this.db = SQLiteDatabase.openDatabase(DBname,
												  null,
												  SQLiteDatabase.OPEN_READONLY);
		}

		public SQLiteDatabase getDataBase()
		{
			return this.db;
		}

	/*
	 * @Description  データを保存する
	 * @Argument     なし
	 * @ReturnValue  なし
	 */
	public void writeDB()
	{

		//partyテーブルの保存
		{

			//まず、データそのものを解放する。
			StringBuilder  strSQL = new StringBuilder();
			// Each section of writeDB deletes every row and then inserts the current state, so a
			// save replaces the table contents rather than merging with them.
			strSQL.append("DELETE FROM party");
			this.db.execSQL( strSQL.toString());


			StringBuilder  s =  AutoMapBox.getAutoMapText();

			// A single party row with id '0' holds the global settings; the ten ? placeholders
			// bind in the order of the ten columns listed.
			String s1 = "INSERT INTO party(id,auto_map,switch_key,shop_item,monster_count,item_count,play_time,independent_training_data,text_data,gold,event_item "+
					") VALUES('0',?,?,?,?,?,?,?,?,?,?)";
			 // Every value is stored as text through String.valueOf. readDB later reads several of
			 // them back with getInt, relying on SQLite converting numeric text.
			 this.db.execSQL( s1, new Object[]{
					s.toString(),
					String.valueOf(GameSwitch.getSwitchText()),
					String.valueOf(AllItem.getShopItemCount()),
					String.valueOf(GameSwitch.getMonsterCount()),
					String.valueOf(GameSwitch.getItemCount()),
					String.valueOf(GameSwitch.getPlayTimeSecond()), // 秒にする
					String.valueOf(GameSwitch.getIndependentTraining()),
					String.valueOf(GameSwitch.getTextData()),
					String.valueOf(Gold.getGold()),
					String.valueOf(EventItemList.getInstance().getSaveString())
			 });
		}

		//マテリアル対象者テーブルの保存
		{
			//まず、データそのものを解放する。
			this.db.execSQL("DELETE FROM lst_material");
			// Null entries in the list are skipped; each non-null entry becomes one row of party
			// number and material ID.
			for( PartyMaterialStock m : PartyMaterialStockList.getInstance() )
			{
				if( m != null )
				{
					StringBuilder strSQL = new StringBuilder(this.SQL_LST_MATERIAL_INSERT);
					strSQL.append("'");
					strSQL.append(m.getPartyNo());
					strSQL.append("','");
					strSQL.append(m.getID());
					strSQL.append("')");
					this.db.execSQL( strSQL.toString());
				}
			}
		}
		//マテリアルストックテーブルの保存
		{
			//まず、データそのものを解放する。
			this.db.execSQL("DELETE FROM stock_material");
			// Saves each stock entry as a count and material ID pair; readDB passes the pair to
			// addMaterial in the order count, material.
			MaterialStockList lst = MaterialStockList.getInstance(); 
			for( MaterialStock m : lst)
			{
				if( m != null )
				{			
					StringBuilder strSQL = new StringBuilder(this.SQL_STOCK_MATERIAL_INSERT);
					strSQL.append("'");
					strSQL.append(m.getCount());
					strSQL.append("','");
					strSQL.append(m.getID());
					strSQL.append("')");
					this.db.execSQL( strSQL.toString());
				}
			}
		}



		//event_tresureテーブルの保存
		try{
			//まず、データそのものを解放する。
			this.db.execSQL("DELETE FROM event_tresure");
			// If any part of this write throws, the catch block rebuilds the treasure list with
			// initEventTresure and tries the whole delete-and-insert once more.
			ArrayList<EventTresure> eventTresure = Tresure.getEventTresure();
			for( EventTresure t : eventTresure)
			{
				if(t != null)
				{

					 StringBuilder  strSQL = new StringBuilder("INSERT INTO event_tresure(id,next_item_id,next_pop_walk) VALUES (");
					 strSQL.append("'" + t.id + "',");
					 strSQL.append("'" + t.nextItemId + "',");
					 strSQL.append("'" + t.nextPopWalk + "')");
					this.db.execSQL( strSQL.toString());
				}
			}
		}catch(Exception e){
			//エラーのときは再度創る。
			EventList.getInstance().initEventTresure();
			// The retry uses the list freshly built by initEventTresure rather than the list that
			// failed.
			try{
				//まず、データそのものを解放する。
				this.db.execSQL("DELETE FROM event_tresure");
				ArrayList<EventTresure> eventTresure = Tresure.getEventTresure();
				for( EventTresure t : eventTresure)
				{
					if(t != null)
					{

						 StringBuilder  strSQL = new StringBuilder("INSERT INTO event_tresure(id,next_item_id,next_pop_walk) VALUES (");
						 strSQL.append("'" + t.id + "',");
						 strSQL.append("'" + t.nextItemId + "',");
						 strSQL.append("'" + t.nextPopWalk + "')");
						this.db.execSQL( strSQL.toString());
					}
				}
			}catch(Exception ee){
				// A second failure is swallowed after reinitialising, so the table may be left
				// empty or only partly written.
				EventList.getInstance().initEventTresure();
			}
		}


		//members の保存
		{
			//まず、データそのものを解放する。
			this.db.execSQL("DELETE FROM members");

			StringBuilder  strSQL = new StringBuilder("");
			// Members whose state list reports lost are left out of the save. All other members
			// get one INSERT each, with getSaveSQL supplying the parenthesised value list.
			for(Player p : AllMember.getInctance())
			{
				if( !p.getStateList().isLost())
				{
					strSQL = new StringBuilder(this.SQL_MEMBER_INSERT);
					strSQL.append(p.getSaveSQL());
					this.db.execSQL( strSQL.toString());
				}
			}
		}
	}


	/*
	 * @Description  データを読み込む
	 * @Argument     なし
	 * @ReturnValue  なし
	 */
	public void readDB() throws Exception
	{
		// Reads the tables in the same order writeDB saves them and overwrites the matching
		// singletons.
		AllMember al = AllMember.getInctance();
		Cursor cursor = null;
		//partyテーブルの読み込み
		{
			// The column names are passed as one comma-joined string, which becomes the select
			// list as written.
			cursor = this.db.query("party",
					new String[]{"auto_map,switch_key,shop_item,monster_count,item_count,play_time,independent_training_data,text_data,gold,event_item "},
					null,null,null,null,null);


			cursor.moveToFirst();
			// With no party row, the game starts from defaults: switches cleared, counters and
			// play time zero, empty strings, and 1000 gold.
			if( cursor.getCount() > 0 )
			{
				// Loading a saved party always resets the current party number to 0.
				al.setPartyNo(0);

				//GameSwitch
				GameSwitch.setSwitchText(cursor.getString(cursor.getColumnIndex("switch_key")));
				// The arguments are in the order monster count, item count, play time, training
				// data, text data; the default branch passes zeros and empty strings in the same
				// order.
				GameSwitch.setInit(
						cursor.getInt(cursor.getColumnIndex("monster_count")),
						cursor.getInt(cursor.getColumnIndex("item_count")),
						cursor.getInt(cursor.getColumnIndex("play_time")),
						cursor.getString(cursor.getColumnIndex("independent_training_data")),
						cursor.getString(cursor.getColumnIndex("text_data"))
						);

				AllItem.setShopItemCount(cursor.getString(cursor.getColumnIndex("shop_item")));
				StringBuffer s = new  StringBuffer(cursor.getString(cursor.getColumnIndex("auto_map")));

				Gold.setGold(cursor.getInt(cursor.getColumnIndex("gold")));

				EventItemList.getInstance().setHaveDate(cursor.getString(cursor.getColumnIndex("event_item")));
				// An empty auto_map string leaves the existing automap untouched instead of
				// overwriting it.
				if( s.length() > 0 )
				{
					AutoMapBox.setAutoMapText(s);
				}
			}
			else
			{
					GameSwitch.clearSwitchText(); //ゲームスイッチ情報の削除
					GameSwitch.setInit(0, 0, 0, "", "");
					Gold.setGold(1000);
			}
			cursor.close();
		}


		//マテリアル対象者テーブルの読み込み
		{
			cursor = this.db.query("lst_material",
					new String[]{"party_no","item_no"},
					null,null,null,null,null);


			cursor.moveToFirst();
			int intCount = cursor.getCount();
			PartyMaterialStockList pm = PartyMaterialStockList.getInstance();
			// Cleared first, so that after reading the list holds only what the table contains.
			pm.clear();
			for(int i=0;i<intCount;i++)
			{
				// item_no is resolved to a Material through the master list; party_no is the
				// second argument to addMaterialStock.
				Material m =	MaterialMasterList.getInstance().get(cursor.getInt(cursor.getColumnIndex("item_no")));
				pm.addMaterialStock(m,cursor.getInt(cursor.getColumnIndex("party_no")));
				cursor.moveToNext();
			}
			cursor.close();
		}
		//マテリアルストックテーブルの読み込み
		{
			cursor = this.db.query("stock_material",
					new String[]{"item_count","item_no"},
					null,null,null,null,null);


			cursor.moveToFirst();
			int stockCount = cursor.getCount();
			MaterialStockList ml = MaterialStockList.getInstance();
			// Cleared before the refill, just as the party material list is.
			ml.clear();
			for(int i=0;i<stockCount;i++)
			{
				Material m =	MaterialMasterList.getInstance().get(cursor.getInt(cursor.getColumnIndex("item_no")));
				int r = cursor.getInt(cursor.getColumnIndex("item_count"));
				ml.addMaterial(r,m);
				cursor.moveToNext();
			}
			cursor.close();
		}
		//event_tresureテーブルの読み込み
		try{
			cursor = this.db.query("event_tresure",new String[]{"id","next_item_id","next_pop_walk"},null,null,null,null,null);

			cursor.moveToFirst();
			int tresureCount = cursor.getCount();
			// An empty table is treated like a new game: the treasure list is built from its
			// initial state rather than left empty.
			if( tresureCount == 0 )
			{
				//0件の場合は初期化する。
				EventList.getInstance().initEventTresure();
			}
			else
			{
				// The rows replace the list held by Tresure.
				ArrayList<EventTresure> eventTresure = Tresure.getEventTresure();
				// The list is cleared in place and refilled, so other code holding the same list
				// object sees the loaded rows.
				eventTresure.clear();
				for(int i=0;i<tresureCount;i++)
				{
					EventTresure t = new EventTresure();
					t.id = cursor.getInt(cursor.getColumnIndex("id"));
					t.nextItemId = cursor.getInt(cursor.getColumnIndex("next_item_id"));
					t.nextPopWalk = cursor.getInt(cursor.getColumnIndex("next_pop_walk"));
					eventTresure.add(t);
					cursor.moveToNext();
				}
			}
			cursor.close();
		}catch(Exception e){
			//エラーが起きた場合に削除して初期化
			Tresure.getEventTresure().clear();
			EventList.getInstance().initEventTresure();
		}
		cursor = this.db.query("members",
								new String[]{
													"member_id",
													"member_name",
													"hp",
													"max_hp",
													"magic",
													"mpw_0",
													"max_mpw_0",
													"mpw_1",
													"max_mpw_1",
													"mpw_2",
													"max_mpw_2",
													"mpw_3",
													"max_mpw_3",
													"mpw_4",
													"max_mpw_4",
													"mpw_5",
													"max_mpw_5",
													"mpw_6",
													"max_mpw_6",
													"mpp_0",
													"max_mpp_0",
													"mpp_1",
													"max_mpp_1",
													"mpp_2",
													"max_mpp_2",
													"mpp_3",
													"max_mpp_3",
													"mpp_4",
													"max_mpp_4",
													"mpp_5",
													"max_mpp_5",
													"mpp_6",
													"max_mpp_6",
													"mpa_0",
													"max_mpa_0",
													"mpa_1",
													"max_mpa_1",
													"mpa_2",
													"max_mpa_2",
													"mpa_3",
													"max_mpa_3",
													"mpa_4",
													"max_mpa_4",
													"mpa_5",
													"max_mpa_5",
													"mpa_6",
													"max_mpa_6",

													"p_str",
													"p_int",
													"p_pie",
													"p_vit",
													"p_agi",
													"p_dex",
													"p_luk",
													"lv",
													"exp",
													"gold",
													"class_id",
													"race_id",
													"atri_id",
													"sex_id",
													"wc",
													"ac",

													"partypos",
													"partyno,state",

													"marks",
													"rips",
													"age",
													"days",
													"inmaze",
													" item_0",
													"item_1",
													" item_2",
													"item_3",
													" item_4",
													"item_5",
													" item_6",
													"item_7",
													" item_8",
													"item_9",
													" item_state_0",
													"item_state_1",
													" item_state_2",
													"item_state_3",
													" item_state_4",
													"item_state_5",
													" item_state_6",
													"item_state_7",
													" item_state_8",
													"item_state_9",
													"signet",
													"maze_position",
													"floor",
													"x",
													"y"}
							,null,null,null,null,null);


		// The member list is cleared only after the members query has returned; each row is then
		// turned into a Player by its Cursor constructor.
		al.clear();
		cursor.moveToFirst();
		int iCount = cursor.getCount();

		for(int i=0;i<iCount;i++)
		{
			al.add(new Player(cursor));
			cursor.moveToNext();
		}
		cursor.close();
	}


	/**
	 * @Description  旧データを読み込む
	 */
	public PlayerParty loadOFMOData()
	{
		// Reads an older save layout that has class_text, race_text and atri_text but no p_dex or
		// sex_id. Returns a new party and leaves AllMember unchanged.
		Cursor cursor = this.db.query(
				"members",
				new String[]{
						"member_id",
						"member_name",
						"hp",
						"max_hp",
						"magic",
						"mpw_0",
						"max_mpw_0",
						"mpw_1",
						"max_mpw_1",
						"mpw_2",
						"max_mpw_2",
						"mpw_3",
						"max_mpw_3",
						"mpw_4",
						"max_mpw_4",
						"mpw_5",
						"max_mpw_5",
						"mpw_6",
						"max_mpw_6",
						"mpp_0",
						"max_mpp_0",
						"mpp_1",
						"max_mpp_1",
						"mpp_2",
						"max_mpp_2",
						"mpp_3",
						"max_mpp_3",
						"mpp_4",
						"max_mpp_4",
						"mpp_5",
						"max_mpp_5",
						"mpp_6",
						"max_mpp_6",

						"p_str",
						"p_int",
						"p_pie",
						"p_vit",
						"p_agi",
						"p_luk",
						"lv",
						"exp",
						"gold",
						"class_id",
						"class_text",
						"race_id",
						"race_text",
						"atri_id",
						"atri_text",
						"wc",
						"ac",
						"partypos",
						"partyno,state",
						"marks",
						"rips",
						"age",
						"days",
						"inmaze",
						" item_0",
						"item_1",
						" item_2",
						"item_3",
						" item_4",
						"item_5",
						" item_6",
						"item_7",
						" item_8",
						"item_9",
						" item_state_0",
						"item_state_1",
						" item_state_2",
						"item_state_3",
						" item_state_4",
						"item_state_5",
						" item_state_6",
						"item_state_7",
						" item_state_8",
						"item_state_9",
						"signet",
						"maze_position",
						"floor",
						"x",
						"y"},
				null,
				null,
				null,
				null,
				null);


		cursor.moveToFirst();
		int iCount = cursor.getCount();

		PlayerParty newparty = new PlayerParty();
		for(int i=0;i<iCount;i++)
		{
			// Each row becomes a Player carrying only its name, level, parameters, job, race,
			// alignment, marks, rips and signet; HP, items and position are not copied.
			newparty.add(this.getOFMOPlayer(cursor));
			cursor.moveToNext();
		}
		cursor.close();
		return newparty;
	}

	private Player getOFMOPlayer(Cursor cursor)
	{
		Player newPlayer = new Player();

		//名前
		newPlayer.setName(cursor.getString(cursor.getColumnIndex("member_name")));

		//レベル
		newPlayer.setLV(cursor.getInt(cursor.getColumnIndex("lv")));

		//パラメータ（旧データにはp_dexがないのでp_agiで代用）
		newPlayer.getParameterList().setAll(
				cursor.getInt(cursor.getColumnIndex("p_str")),
				cursor.getInt(cursor.getColumnIndex("p_int")),
				cursor.getInt(cursor.getColumnIndex("p_pie")),
				cursor.getInt(cursor.getColumnIndex("p_vit")),
				cursor.getInt(cursor.getColumnIndex("p_agi")),
				cursor.getInt(cursor.getColumnIndex("p_agi")),
				cursor.getInt(cursor.getColumnIndex("p_luk"))
				);
		// revisedAll runs after all seven values are set, so any adjustment it makes sees the
		// complete set.
		newPlayer.getParameterList().revisedAll();

		//ジョブ
		newPlayer.setJob(JobList.getNewInstance(cursor.getInt(cursor.getColumnIndex("class_id"))));

		//種族
		newPlayer.setRace(RaceMasterList.getNewRace(cursor.getInt(cursor.getColumnIndex("race_id"))));

		//種別
		int id = cursor.getInt(cursor.getColumnIndex("atri_id"));
		//値を組み替え
		if( id == 2 )
		{
			id = 3;
		}
		else if( id == 3 )
		{
			id = 2;
		}
		else
		{
			id = 1;
		}
		newPlayer.setAtri(AlignmentList.getNewAtri(id));

		//入館経験回数
		newPlayer.setMarks(cursor.getInt(cursor.getColumnIndex("marks")));

		//全滅経験回数
		newPlayer.setRips(cursor.getInt(cursor.getColumnIndex("rips")));

		//転生経験回数
		newPlayer.getSignet().addSignet(cursor.getInt(cursor.getColumnIndex("signet")));

		return newPlayer;
	}



	/**
	 * @Description  過去データ取り込み
	 */
	public PlayerParty loadDOMData()
	{
		// Reads a save layout that has p_dex and sex_id. Returns a new party and leaves AllMember
		// unchanged.
		Cursor cursor = this.db.query(
				"members",
				new String[]{
												"member_id",
												"member_name",
												"hp",
												"max_hp",
												"magic",
												"mpw_0",
												"max_mpw_0",
												"mpw_1",
												"max_mpw_1",
												"mpw_2",
												"max_mpw_2",
												"mpw_3",
												"max_mpw_3",
												"mpw_4",
												"max_mpw_4",
												"mpw_5",
												"max_mpw_5",
												"mpw_6",
												"max_mpw_6",
												"mpp_0",
												"max_mpp_0",
												"mpp_1",
												"max_mpp_1",
												"mpp_2",
												"max_mpp_2",
												"mpp_3",
												"max_mpp_3",
												"mpp_4",
												"max_mpp_4",
												"mpp_5",
												"max_mpp_5",
												"mpp_6",
												"max_mpp_6",

												"p_str",
												"p_int",
												"p_pie",
												"p_vit",
												"p_agi",
												"p_dex",
												"p_luk",
												"lv",
												"exp",
												"gold",
												"class_id",
												"race_id",
												"atri_id",
												"sex_id",
												"wc",
												"ac",
												"partypos",
												"partyno,state",
												"marks",
												"rips",
												"age",
												"days",
												"inmaze",
												" item_0",
												"item_1",
												" item_2",
												"item_3",
												" item_4",
												"item_5",
												" item_6",
												"item_7",
												" item_8",
												"item_9",
												" item_state_0",
												"item_state_1",
												" item_state_2",
												"item_state_3",
												" item_state_4",
												"item_state_5",
												" item_state_6",
												"item_state_7",
												" item_state_8",
												"item_state_9",
												"signet",
												"maze_position",
												"floor",
												"x",
												"y"
				},
				null,
				null,
				null,
				null,
				null);

		cursor.moveToFirst();
		int iCount = cursor.getCount();

		PlayerParty newparty = new PlayerParty();
		for(int i=0;i<iCount;i++)
		{
			newparty.add(this.getDOMPlayer(cursor));
			cursor.moveToNext();
		}
		cursor.close();
		return newparty;
	}

	private Player getDOMPlayer(Cursor cursor)
	{
		// Copies the same fields as getOFMOPlayer, plus sex and the one carried-over item, and
		// passes alignment through without remapping.
		Player newPlayer = new Player();

		//名前
		newPlayer.setName(cursor.getString(cursor.getColumnIndex("member_name")));

		//レベル
		newPlayer.setLV(cursor.getInt(cursor.getColumnIndex("lv")));

		//パラメータ
		newPlayer.getParameterList().setAll(
				cursor.getInt(cursor.getColumnIndex("p_str")),
				cursor.getInt(cursor.getColumnIndex("p_int")),
				cursor.getInt(cursor.getColumnIndex("p_pie")),
				cursor.getInt(cursor.getColumnIndex("p_vit")),
				cursor.getInt(cursor.getColumnIndex("p_agi")),
				cursor.getInt(cursor.getColumnIndex("p_dex")),
				cursor.getInt(cursor.getColumnIndex("p_luk"))
				);
		// As in getOFMOPlayer, revisedAll runs only after setAll has stored all seven values.
		newPlayer.getParameterList().revisedAll();

		//ジョブ
		newPlayer.setJob(JobList.getNewInstance(cursor.getInt(cursor.getColumnIndex("class_id"))));

		//種族
		newPlayer.setRace(RaceMasterList.getNewRace(cursor.getInt(cursor.getColumnIndex("race_id"))));

		//種別
		newPlayer.setAtri(AlignmentList.getNewAtri(cursor.getInt(cursor.getColumnIndex("atri_id"))));

		//入館経験回数
		newPlayer.setMarks(cursor.getInt(cursor.getColumnIndex("marks")));

		//全滅経験回数
		newPlayer.setRips(cursor.getInt(cursor.getColumnIndex("rips")));

		//転生経験回数
		newPlayer.getSignet().addSignet(cursor.getInt(cursor.getColumnIndex("signet")));

		//セックス
		if( cursor.getInt(cursor.getColumnIndex("sex_id")) == 1 )
		{
			newPlayer.setSex(Men.getInstance());
		}
		else
		{
			newPlayer.setSex(Women.getInstance());
		}


		//持ち物
		for(int j=0;j<10;j++)
		{
			int newID = cursor.getInt(cursor.getColumnIndex("item_" + j));
			//負の値と範囲外は無視
			if( newID <= AllItem.LastID && -1 < newID )
			{
				//ダイヤの指輪だけを引き継ぐ
				switch (newID)
				{
				// The switch has only this case, so every other valid item ID falls through and is
				// not added.
				case DataSave.DIAMOND_RING_ID:
					newPlayer.getHaveItemList().AddHaveItem(newID, cursor.getString(cursor.getColumnIndex("item_state_" + j)));
					break;
				}
			}
		}
		return newPlayer;
	}

	/**
	 * Runs the same query as loadDOMData but converts each row with getKOOPlayer, which carries
	 * over no items.
	 */
	public PlayerParty loadKOOData()
	{
		Cursor cursor = this.db.query(
				"members",
				new String[]{
												"member_id",
												"member_name",
												"hp",
												"max_hp",
												"magic",
												"mpw_0",
												"max_mpw_0",
												"mpw_1",
												"max_mpw_1",
												"mpw_2",
												"max_mpw_2",
												"mpw_3",
												"max_mpw_3",
												"mpw_4",
												"max_mpw_4",
												"mpw_5",
												"max_mpw_5",
												"mpw_6",
												"max_mpw_6",
												"mpp_0",
												"max_mpp_0",
												"mpp_1",
												"max_mpp_1",
												"mpp_2",
												"max_mpp_2",
												"mpp_3",
												"max_mpp_3",
												"mpp_4",
												"max_mpp_4",
												"mpp_5",
												"max_mpp_5",
												"mpp_6",
												"max_mpp_6",

												"p_str",
												"p_int",
												"p_pie",
												"p_vit",
												"p_agi",
												"p_dex",
												"p_luk",
												"lv",
												"exp",
												"gold",
												"class_id",
												"race_id",
												"atri_id",
												"sex_id",
												"wc",
												"ac",
												"partypos",
												"partyno,state",
												"marks",
												"rips",
												"age",
												"days",
												"inmaze",
												" item_0",
												"item_1",
												" item_2",
												"item_3",
												" item_4",
												"item_5",
												" item_6",
												"item_7",
												" item_8",
												"item_9",
												" item_state_0",
												"item_state_1",
												" item_state_2",
												"item_state_3",
												" item_state_4",
												"item_state_5",
												" item_state_6",
												"item_state_7",
												" item_state_8",
												"item_state_9",
												"signet",
												"maze_position",
												"floor",
												"x",
												"y"
				},
				null,
				null,
				null,
				null,
				null);

		cursor.moveToFirst();
		int iCount = cursor.getCount();

		PlayerParty newparty = new PlayerParty();
		for(int i=0;i<iCount;i++)
		{
			newparty.add(this.getKOOPlayer(cursor));
			cursor.moveToNext();
		}
		cursor.close();
		return newparty;
	}

	private Player getKOOPlayer(Cursor cursor)
	{
		// Copies name, level, parameters, job, race, alignment unchanged, marks, rips, signet and
		// sex; no items and no position are taken.
		Player newPlayer = new Player();

		//名前
		newPlayer.setName(cursor.getString(cursor.getColumnIndex("member_name")));

		//レベル
		newPlayer.setLV(cursor.getInt(cursor.getColumnIndex("lv")));

		//パラメータ
		newPlayer.getParameterList().setAll(
				cursor.getInt(cursor.getColumnIndex("p_str")),
				cursor.getInt(cursor.getColumnIndex("p_int")),
				cursor.getInt(cursor.getColumnIndex("p_pie")),
				cursor.getInt(cursor.getColumnIndex("p_vit")),
				cursor.getInt(cursor.getColumnIndex("p_agi")),
				cursor.getInt(cursor.getColumnIndex("p_dex")),
				cursor.getInt(cursor.getColumnIndex("p_luk"))
				);
		newPlayer.getParameterList().revisedAll();

		//ジョブ
		newPlayer.setJob(JobList.getNewInstance(cursor.getInt(cursor.getColumnIndex("class_id"))));

		//種族
		newPlayer.setRace(RaceMasterList.getNewRace(cursor.getInt(cursor.getColumnIndex("race_id"))));

		//種別
		newPlayer.setAtri(AlignmentList.getNewAtri(cursor.getInt(cursor.getColumnIndex("atri_id"))));

		//入館経験回数
		newPlayer.setMarks(cursor.getInt(cursor.getColumnIndex("marks")));

		//全滅経験回数
		newPlayer.setRips(cursor.getInt(cursor.getColumnIndex("rips")));

		//転生経験回数
		newPlayer.getSignet().addSignet(cursor.getInt(cursor.getColumnIndex("signet")));

		//セックス
		if( cursor.getInt(cursor.getColumnIndex("sex_id")) == 1 )
		{
			newPlayer.setSex(Men.getInstance());
		}
		else
		{
			newPlayer.setSex(Women.getInstance());
		}


		return newPlayer;
	}

}
