/*
 * Singleton table of encounter groups, loaded from a Shift_JIS asset with one comma-split line per
 * MonsterEncountGroupID. A random encounter picks among entries whose floor matches and whose rect
 * contains the position. createMonsterParty then builds up to four monster groups from an entry's
 * monster IDs. Load must run first, or the table is empty.
 */
package com.pelmeren.party;

import android.content.Context;

import com.pelmeren.Dice;
import com.pelmeren.Locate;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.character.MonsterEncountGroupID;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllMonsterGroup extends ArrayList<MonsterEncountGroupID> {

	private static AllMonsterGroup _AllMonsterGroup = new AllMonsterGroup();
	private final int GROUP_COUNT = 4;

	private AllMonsterGroup() {
	}

	public static AllMonsterGroup getInstance() {
		return _AllMonsterGroup;
	}

	public int getRandomEncountID(Locate locate) {
		ArrayList<MonsterEncountGroupID> mg = getFloorMonsterGroup(locate);
		// The roll with a -1 bonus is used as a zero-based index into the matching entries.
		int intID = Dice.getValue(1, mg.size(), -1);
		return mg.get(intID).ID;
	}

	public MonsterAllParty createMonsterParty(int intID) {
		MonsterAllParty mp = new MonsterAllParty();
		int intMonsterID;
		int i, j, intMonCount;
		Monster newMonster;
		Monster newMonsterMain;
		MonsterParty newMp;

		// intID is used here as a position in the loaded list.
		MonsterEncountGroupID mg = _AllMonsterGroup.get(intID);
		for (i = 0; i < GROUP_COUNT; i++) {
			intMonsterID = mg.MonsterId[i];
			if (intMonsterID != 0) {
				// The non-short-circuit | rolls the die even when the player party already
				// identifies. A group is identified when the party identifies or the roll is 1.
				boolean blnIdentfy = MParty.getParty().isIdentfy()
						| (Dice.getValue(1, 2, 0) == 1);
				newMonsterMain = AllMonster.createNewMonster(null, intMonsterID,
						blnIdentfy);
				// This first monster only decides the encounter count and is not added to the
				// group. The group holds intMonCount freshly created monsters that share the same
				// identify flag.
				intMonCount = newMonsterMain.getNewEncountCount();
				newMp = new MonsterParty();
				newMp.setIdentfy(blnIdentfy);
				for (j = 0; j < intMonCount; j++) {
					newMonster = AllMonster.createNewMonster(newMp,
							intMonsterID, blnIdentfy);
					newMp.add(newMonster);
				}
				mp.add(newMp);
			}
		}
		return mp;
	}

	private ArrayList<MonsterEncountGroupID> getFloorMonsterGroup(Locate locate) {
		ArrayList<MonsterEncountGroupID> result = new ArrayList<MonsterEncountGroupID>();
		for (MonsterEncountGroupID mg : _AllMonsterGroup) {
			if (mg.Floor == locate.floor && mg.rect.contains(locate.X, locate.Y))
				result.add(mg);
		}
		return result;
	}

	// #region Load
	public void Load(Context context) {
		// Every line read becomes one entry in file order, so list positions follow the asset's
		// line order.
		try {
			InputStream fileInputStream;
			String FileName = "monster_group.dat";
			fileInputStream = context.getAssets().open(FileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					fileInputStream, "Shift_JIS"));
			while (true) {
				String readString = in.readLine();
				if (readString == null)
					break;
				add(new MonsterEncountGroupID(readString.split("\\Q,\\E")));
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
	}
	// #end
}
