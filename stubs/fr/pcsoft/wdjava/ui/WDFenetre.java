// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: a window, shown as the current
// activity's content under a title bar with the application's name.
package fr.pcsoft.wdjava.ui;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDFenetre
{
   private String nom ;
   private boolean ouverte ;

   public void setNom(String nom)
   {
      this.nom = nom ;
   }

   public void ouvrir(WDProjet projet)
   {
      Activity activite = WDAbstractLanceur.getActiviteEnCours() ;
      int style = activite.getResources().getIdentifier("Holo_Light_TitleBarText", "style", activite.getPackageName()) ;
      TextView titre = new TextView(activite, null, 0, style) ;
      titre.setText(projet.getIdNomApplication()) ;
      LinearLayout ecran = new LinearLayout(activite) ;
      ecran.setOrientation(LinearLayout.VERTICAL) ;
      ecran.addView(titre, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) ;
      activite.setContentView(ecran) ;
      ouverte = true ;
   }

   /** Raises the runtime's error when the window is not open. */
   public void verifierOuverte()
   {
      if (!ouverte)
      {
         throw new IllegalStateException("La fenêtre " + nom + " n'est pas ouverte.") ;
      }
   }
}
