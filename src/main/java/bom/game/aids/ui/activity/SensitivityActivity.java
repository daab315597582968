package bom.game.aids.ui.activity;

public class SensitivityActivity extends bom.game.aids.base.BaseAppCompatActivity {}
