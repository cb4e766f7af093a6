/*
 * Builds the ordered list of every window that MainWindow loads into its map. Order matters
 * because MainWindow iterates in insertion order. Entries added later are drawn after, and so
 * over, earlier ones, with the map first and the button layer last. Entries taken from getInstance
 * are shared with other callers, while entries made with new are separate objects.
 */
package com.pelmeren;

import com.pelmeren.button.DrawButton;
import com.pelmeren.command.battle.BattleMenu;
import com.pelmeren.command.camp.CampMenu;
import com.pelmeren.command.castle.Castle;
import com.pelmeren.command.castle.config.ConfigMenu;
import com.pelmeren.command.castle.independent.IndependentMenu;
import com.pelmeren.command.castle.inn.InnMenu;
import com.pelmeren.command.castle.pub.LunchMenu;
import com.pelmeren.command.castle.pub.PupMenu;
import com.pelmeren.command.castle.shop.BuyItemKind;
import com.pelmeren.command.castle.shop.ShopMenu;
import com.pelmeren.command.castle.smithery.SelectCompose;
import com.pelmeren.command.castle.smithery.SmitheryMenu;
import com.pelmeren.command.castle.temple.TempleMenu;
import com.pelmeren.command.castle.traning.CreateNewCharacterMenu;
import com.pelmeren.command.castle.traning.TraningMenu;
import com.pelmeren.command.chronicle.ChronicleMenu;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.map.DrawMap;
import com.pelmeren.window.AugmentBox;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MagicBookBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MessageYesNoBox;
import com.pelmeren.window.PartyWindow;
import com.pelmeren.window.Reorder;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectMonster;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.SelectPartyItem;
import com.pelmeren.window.SelectShopBuyItem;
import com.pelmeren.window.SelectTrap;
import com.pelmeren.window.TeleportWindow;
import com.pelmeren.window.WaitDialog;
import com.pelmeren.window.WindowBase;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class MainWindowList extends ArrayList<WindowBase> {

	/**
	 * Each construction makes new objects for the entries built with new, so calling
	 * MainWindow.init again replaces those windows in the map while the shared instances stay the
	 * same.
	 */
	public MainWindowList() {
		// The map view goes first, so every menu and dialog listed below is painted on top of it.
		add(DrawMap.getInstance());
		add(new Castle());
		add(new PupMenu());
		add(new ShopMenu());
		add(new BuyItemKind());
		add(SelectShopBuyItem.getInstance());
		add(new InnMenu());
		add(new TempleMenu());
		add(new TraningMenu());
		add(new SmitheryMenu());
		add(new ChronicleMenu());
		add(CreateNewCharacterMenu.getInstance());
		add(new IndependentMenu());
		add(new ConfigMenu());
		add(new CampMenu());
		add(PartyWindow.getInstance());
		add(LunchMenu.getInstance());
		add(StateMenu.getInstance());
		add(AugmentBox.getInstance());
		add(Reorder.getInstance());
		add(SelectMonster.getInstance());
		add(new BattleMenu());
		add(new TreasureMenu());
		add(SelectMagic.getInstance());
		add(SelectPartyItem.getInstance());
		add(SelectItem.getInstance());
		add(TeleportWindow.getInstance());
		add(SelectCompose.getInstance());
		add(AutoMapBox.getInstance());
		add(InspectItemBox.getInstance());
		add(MagicBookBox.getInstance());
		add(SelectMember.getInstance());
		add(SelectParty.getInstance());
		add(SelectTrap.getInstance());
		add(SelectBox.getInstance());
		// The message and confirmation boxes come near the end, so they are drawn after the menus
		// listed above them.
		add(MessageBox.getInstance());
		add(YesNoBox.getInstance());
		add(MessageYesNoBox.getInstance());
		add(WaitDialog.getInstance());
		// Added last, so the buttons are painted after every other window in each draw pass.
		add(DrawButton.getInstance());

	}


}
