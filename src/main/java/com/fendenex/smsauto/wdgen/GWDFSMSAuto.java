package com.fendenex.smsauto.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Fenêtre: SMSAuto, the project's first window
 */
public class GWDFSMSAuto extends WDFenetre
{
}
