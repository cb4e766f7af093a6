package com.pelmeren.command;

/**
 * The key of each window in MainWindow. Every window has its own; a key that repeats another
 * replaces that window. The keys after Treasure are named after their window class.
 */
public enum COMMAND_KEY {
	CASTLE, PUP, SHOP, INN, TEMPLE, TRANING, SMITHERY, SelectCompose, Chronicle, CONFIG, Independent,
	CreateNewCharacter, Camp, State, BattleCommand, SelectMonster, Treasure,
	DrawMap, BuyItemKind, SelectShopBuyItem, PartyWindow, LunchMenu, AugmentBox, Reorder, SelectMagic,
	SelectPartyItem, SelectItem, TeleportWindow, AutoMapBox, InspectItemBox, MagicBookBox, SelectMember,
	SelectParty, SelectTrap, SelectBox, MessageBox, YesNoBox, MessageYesNoBox, WaitDialog, DrawButton
}
