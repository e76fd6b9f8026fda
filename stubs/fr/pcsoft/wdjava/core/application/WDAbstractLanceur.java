// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: the activity that Android
// starts; it becomes the current activity, then initialises and launches the project.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity
{
   private static Activity activiteEnCours ;

   public static Activity getActiviteEnCours()
   {
      return activiteEnCours ;
   }

   protected void onCreate(Bundle etat)
   {
      super.onCreate(etat) ;
      activiteEnCours = this ;
      init() ;
      run() ;
   }

   public abstract void init() ;

   public abstract void run() ;
}
