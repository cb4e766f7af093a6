/*
 * One group of up to nine monsters, named after its first member and shown identified or not
 * according to the inherited flag. It forwards battle order, actions, regeneration and poison to
 * each monster. It also acts as a command entry whose text is the group name.
 */
package com.pelmeren.party;

import com.pelmeren.StringFunc;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

import java.util.Locale;

public class MonsterParty extends AbsParty<Monster> implements ICommand {
	private final int MAX_PARTY_COUNT = 9;

	public boolean isAddMonster() {
		return (this.size() < MAX_PARTY_COUNT);
	}

	@Override
	public String getName() {
		// Requires at least one monster and uses the identified name only when the group's flag is
		// set.
		return (_Identify) ? this.get(0).getName() : this.get(0).getUnName();
	}

	@Override
	public void setBattleOrder() {
		for (Monster m : this) {
			m.createAttackNo();
		}
	}

	public void setBattleAction() {
		for (Monster m : this) {
			m.setBattleAction(null);
		}
	}

	public String getListString() {
		StringBuilder strResult = new StringBuilder();
		// The name is padded to 11 columns in the Japanese locale and 20 otherwise, then followed
		// by the total and able-to-act counts. For example, 4 monsters with 3 able to act gives
		// the padded name and then 4(3).
		if (Locale.JAPAN.equals(Locale.getDefault()))
			strResult.append(StringFunc.padSpaceRight(this.getName(), 11,
					StringFunc.SPACE()));
		else
			strResult.append(StringFunc.padSpaceRight(this.getName(), 20,
					StringFunc.SPACE()));
		int intVigorCount = 0;
		for (Monster m : this)
			if (m.getStateList().canAction())
				intVigorCount++;
		strResult.append(size() + "(" + intVigorCount + ")");
		return strResult.toString();
	}

	public void regenerationHp() {
		for (Monster m : this) {
			m.regenerationHp();
		}
	}

	public void poisonHp() {
		for (Monster m : this) {
			m.poisonHp();
		}
	}

	// #region ICommand メンバ
	@Override
	public String getCommandText() {
		return getName();
	}

	@Override
	public int getID() {
		return 0;
	}

	@Override
	public void execute() {

	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	// #region AreaAttack
	public StringBuilder areaAttack() {
		// Only members with an active storm add their effect text.
		StringBuilder msg = new StringBuilder();

		for (ICharacter c : this) {
			if (c.getEffectState().getStorm() != null)
				msg.append(c.effectState());

		}
		return msg;
	}
	// #end
}
