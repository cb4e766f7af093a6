package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.HostSurface;
import com.pelmeren.LoadAllData;
import com.pelmeren.Main;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.job.JobList;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.poh.f.R;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;
import com.pelmeren.resist.ResistType;
import com.pelmeren.state.StateList;
import com.pelmeren.tactics.TacticsMasterList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/** The resist, state and tactics rules that battles rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = HostSurface.class)
public class BattleRulesTest {

	@Before
	public void load() {
		new LoadAllData(Robolectric.buildActivity(Main.class).setup().get());
	}

	private static Player member() {
		Player p = Player.createNewPlayer("A", 1, Main.getRes(R.string.good));
		p.setJob(JobList.getNewInstance("Fighter"));
		p.SettingNewCharacter();
		p.getHP().setMax(500);
		p.getHP().setValue(400);
		return p;
	}

	/** METEOR (8d10 fire) on a sleeper with this fire resist: HP lost by target and caster, 1 if he sleeps on. */
	private static int[] meteor(int resist) {
		Player caster = member(), target = member();
		target.getResist().addResist(new Resist(ElementmasterList.FIRE, resist));
		target.getStateList().addState(1);
		AbsParty<ICharacter> t = new AbsParty<ICharacter>();
		t.add(target);
		MagicMasterList.findMagic("METEOR").execute(caster, t);
		return new int[] {400 - target.getHP().getValue(), 400 - caster.getHP().getValue(),
				target.getStateList().existState(1) ? 1 : 0};
	}

	private static void in(int min, int max, int v) {
		assertTrue(min + ".." + max + ": " + v, min <= v && v <= max);
	}

	@Test
	public void resistCases() {
		assertEquals(50, Battle.getDamage(50, 0, ResistType.Normal));
		assertEquals(35, Battle.getDamage(50, 30, ResistType.Resist));
		assertEquals(0, Battle.getDamage(50, 150, ResistType.Void));
		assertEquals(15, Battle.getDamage(50, 260, ResistType.Drin));
		assertEquals(25, Battle.getDamage(50, 500, ResistType.Refrex));
		ResistList r = new ResistList();
		int[] points = {0, 1, 99, 100, 199, 200, 399, 400};
		ResistType[] types = {ResistType.Normal, ResistType.Resist, ResistType.Resist, ResistType.Void,
				ResistType.Void, ResistType.Drin, ResistType.Drin, ResistType.Refrex};
		for (int i = 0; i < points.length; i++) {
			assertEquals(types[i], r.getResistType(points[i]));
		}

		int[] n = meteor(0); // all of it, and the hit wakes him
		in(8, 80, n[0]);
		assertEquals(0, n[1] + n[2]);
		n = meteor(50); // half
		in(4, 40, n[0]);
		assertEquals(0, n[1] + n[2]);
		n = meteor(150); // void: nothing happens, he sleeps on
		assertEquals(0, n[0] + n[1]);
		assertEquals(1, n[2]);
		n = meteor(300); // drain: he gains half
		in(-40, -4, n[0]);
		assertEquals(0, n[1] + n[2]);
		n = meteor(600); // reflect: all of it on the caster
		assertEquals(0, n[0]);
		in(8, 80, n[1]);

		Player breather = member(), target = member(); // a fire breath on a drainer heals him, not the breather
		target.getResist().addResist(new Resist(ElementmasterList.FIRE, 300));
		AbsParty<ICharacter> t = new AbsParty<ICharacter>();
		t.add(target);
		new Breath(breather, t, 4).execute();
		assertTrue(target.getHP().getValue() > 400);
		assertEquals(400, breather.getHP().getValue());
	}

	@Test
	public void monstersRegenerateAndTargetEveryLivingMember() {
		Monster m = new Monster("1,1,Slime,1,Blob,Slime,1,4,0,1,6,0,0,5,1,1,3,0,9,5,5,5,5,5,5,5,15,10,5,0,0,Slime,Blob".split(","));
		assertEquals(5, m.getRegeneration()); // the last number before the drop material

		PlayerParty party = MParty.getParty(); // tactics 1: any living player, range 0
		for (int i = 0; i < 4; i++) party.addParty(member());
		party.get(0).setDead();
		Set<ICharacter> hit = new HashSet<ICharacter>();
		for (int i = 0; i < 200; i++) hit.addAll(TacticsMasterList.getInstance().getTacticsList(1).initTarget(m));
		assertEquals(new HashSet<ICharacter>(party.subList(1, 4)), hit);
	}

	@Test
	public void aConfusedMonsterSwingsAtItsOwnGroup() {
		MonsterParty group = new MonsterParty();
		for (int i = 0; i < 2; i++) {
			Monster m = AllMonster.getInstance().get(1).clone();
			m.createNewMaxHp();
			m.getHP().setMax(10000);
			m.getHP().setValue(10000);
			group.add(m);
		}
		MonsterAllParty all = new MonsterAllParty();
		all.add(group);
		Battle.getInstance().setParty(MParty.getParty(), all);
		group.get(0).getStateList().addState(14); // confusion: some swings turn on his own group
		Player p = member();
		for (int i = 0; i < 30; i++) { // every swing hits somebody
			AbsParty<ICharacter> t = new AbsParty<ICharacter>();
			t.add(p);
			NormalAttackOfMonster a = new NormalAttackOfMonster(group.get(0), t);
			a.execute();
			assertTrue(a.getMessage().toString(), a.getMessage().toString().contains("@@"));
		}
	}

	@Test
	public void statesAndTheirCures() {
		StateList s = new StateList();
		s.addState(1); // sleep
		s.addState(3); // poison
		assertTrue(s.isAbsoluteHit());
		assertFalse(s.canBattle());
		s.cureOfDamage(); // a hit wakes him, the poison stays
		assertEquals("3,", s.getStateIdList());
		assertFalse(s.isAbsoluteHit());
		assertFalse(s.isCureTemple());
		s.addState(7); // paralysis outranks and clears the poison, and keeps it out
		s.addState(3);
		assertEquals("7,", s.getStateIdList());
		assertTrue(s.isCureTemple());
		s.cureOfReturnCastle(); // a night at the inn doesn't cure it
		assertEquals("7,", s.getStateIdList());
		s.cureOfFullCureMagic();
		assertEquals("", s.getStateIdList());
		s.addState(3);
		s.cureOfReturnCastle(); // the poison goes at the castle
		assertEquals("", s.getStateIdList());
		s.setDead();
		s.cureOfFullCureMagic();
		assertTrue(s.isDead());
		assertTrue(s.isCureTemple());
	}
}
