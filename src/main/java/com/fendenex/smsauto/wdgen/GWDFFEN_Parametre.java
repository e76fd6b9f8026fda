package com.fendenex.smsauto.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Fenêtre: FEN_Parametre
 */
public class GWDFFEN_Parametre extends WDFenetre
{
}
