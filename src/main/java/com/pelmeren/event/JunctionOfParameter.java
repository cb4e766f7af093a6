/*
 * Branches to TrueID as soon as any party member's level plus one chosen parameter exceeds DataId.
 * If no member does, including when the party is empty, it returns FalseID.
 */
package com.pelmeren.event;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.PlayerParty;

public class JunctionOfParameter extends EventContentAbs {
	public JunctionOfParameter() {}
	public JunctionOfParameter(String[] data) {super(data);}
	@Override public int execute(PlayerParty nowParty) {
		for (ICharacter p : nowParty) {
			// This is reset for each member, so a State outside 1 to 7 leaves it at 0 and only the
			// level counts.
			int intValue = 0;
			// State values 1 to 7 select Str, Int, Pie, Vit, Agi, Dex and Luk in that order.
			switch (this.State) {
			
			case 1:
				intValue = p.getParameterList().getStr().getValue();
				break;
				
			case 2:
				intValue = p.getParameterList().getInt().getValue();
				break;
				
			case 3:
				intValue = p.getParameterList().getPie().getValue();
				break;
				
			case 4:
				intValue = p.getParameterList().getVit().getValue();
				break;
				
			case 5:
				intValue = p.getParameterList().getAgi().getValue();
				break;
				
			case 6:
				intValue = p.getParameterList().getDex().getValue();
				break;
				
			case 7:
				intValue = p.getParameterList().getLuk().getValue();
				break;
				
			default:
				break;
				
			}
			// The test is strict: with DataId 20, a level 5 member with Str 15 sums to 20 and
			// fails, while Str 16 gives TrueID.
			if (this.DataId < (p.getLV() + intValue)) {
				return this.TrueID;
			}
		}
		return this.FalseID;
	}
}
