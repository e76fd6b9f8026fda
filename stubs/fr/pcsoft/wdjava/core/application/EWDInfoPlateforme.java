// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: the screen facts a project
// gives.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme
{
   HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, HAUTEUR_ECRAN, LARGEUR_ECRAN, DPI_ECRAN, HAUTEUR_BARRE_BAS, HAUTEUR_ACTION_BAR
}
