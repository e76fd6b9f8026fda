/*
 * Tests the static SMB procedures of GWDCPCOL_SMB against a live Samba share, reached by URL
 * through PARTAGE and as a plain folder through DOSSIER. Each test begins with the share folder
 * emptied. It puts its fixtures straight into that folder with surLePartage, calls the procedures
 * by URL, and then checks the result on disk, or the message that SMBErreurInfo returns after a
 * failure. Local copies and sources go into a temporary folder that JUnit makes for each test.
 */
package com.fendenex.smsauto.wdgen;

import static com.fendenex.smsauto.wdgen.GWDCPCOL_SMB.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Against the Samba server that .ci/samba starts on loopback; the pom gives the share's URL and folder. */
@RunWith(RobolectricTestRunner.class)
public class GWDCPCOL_SMBTest
{
   /**
    * Tests append relative names such as "lu.txt" to this URL, so the share property must end with
    * a slash.
    */
   static final String PARTAGE = System.getProperty("smb.share") ;
   /**
    * The same share as a local folder: a file written at DOSSIER plus a relative path is seen at
    * PARTAGE plus that same path.
    */
   static final Path DOSSIER = Paths.get(System.getProperty("smb.dir")) ;
   /**
    * Tests that pass three empty strings instead of these values call the share anonymously.
    */
   static final String DOMAINE = "WORKGROUP", UTILISATEUR = "smsauto", MDP = "smsauto-mdp" ;
   /**
    * Ten ASCII digits repeated 250 times gives 2500 characters, so 2500 bytes, which is the size
    * SMBTaille must report.
    */
   static final String CONTENU = "0123456789".repeat(250) ;

   @Rule
   public TemporaryFolder local = new TemporaryFolder() ;

   @Before
   public void viderLePartage() throws Exception
   {
      try (Stream<Path> chemins = Files.walk(DOSSIER))
      {
         // Reverse order puts every child before its parent, so each folder is already empty when
         // File.delete reaches it. The share folder itself is kept, and failed deletions are
         // ignored.
         chemins.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(DOSSIER)).map(Path::toFile).forEach(File::delete) ;
      }
   }

   static Path surLePartage(String nom) throws Exception
   {
      Path fichier = DOSSIER.resolve(nom) ;
      // Creating the parents lets nested names such as "rep/vieux.txt" be written.
      Files.createDirectories(fichier.getParent()) ;
      return Files.writeString(fichier, CONTENU) ;
   }

   String local(String nom)
   {
      // Only builds the path; the file is created later by the download or by the test.
      return new File(local.getRoot(), nom).getPath() ;
   }

   static String lire(String chemin) throws Exception
   {
      return Files.readString(Paths.get(chemin)) ;
   }

   @Test
   public void downloadsAFileAnonymouslyOrWithALogin() throws Exception
   {
      surLePartage("lu.txt") ;
      // One destination per variant: without a login, with the login, anonymous with empty
      // strings, and the _1 procedure.
      String[] copies = {local("sa"), local("login"), local("anonyme"), local("1")} ;
      assertTrue(SMBRécupèreFichierSA(PARTAGE + "lu.txt", copies[0])) ;
      assertTrue(SMBRécupèreFichier(PARTAGE + "lu.txt", copies[1], DOMAINE, UTILISATEUR, MDP)) ;
      assertTrue(SMBRécupèreFichier(PARTAGE + "lu.txt", copies[2], "", "", "")) ;
      assertTrue(SMBRécupèreFichier_1(PARTAGE + "lu.txt", copies[3], DOMAINE, UTILISATEUR, MDP)) ;
      for (String copie : copies)
      {
         assertEquals(CONTENU, lire(copie)) ;
      }
      // A failed download answers false and leaves the jcifs exception, class and message, for
      // SMBErreurInfo.
      assertFalse(SMBRécupèreFichierSA(PARTAGE + "absent.txt", local("absent"))) ;
      assertEquals("jcifs.smb.SmbException: The system cannot find the file specified.", SMBErreurInfo()) ;
   }

   @Test
   public void aWrongPasswordIsRefused() throws Exception
   {
      surLePartage("lu.txt") ;
      // The right user with a wrong password fails, and the last error is the authentication
      // exception.
      assertFalse(SMBRécupèreFichier(PARTAGE + "lu.txt", local("refus"), DOMAINE, UTILISATEUR, "faux")) ;
      assertEquals("jcifs.smb.SmbAuthException: Logon failure: unknown user name or bad password.", SMBErreurInfo()) ;
   }

   @Test
   public void uploadsAFile() throws Exception
   {
      String source = local("source") ;
      Files.writeString(Paths.get(source), CONTENU) ;
      assertTrue(SMBEnvoieFichier(source, PARTAGE + "e1.txt", DOMAINE, UTILISATEUR, MDP)) ;
      assertTrue(SMBEnvoieFichier(source, PARTAGE + "e2.txt", "", "", "")) ;
      assertTrue(SMBEnvoieFichier_1(source, PARTAGE + "e3.txt", DOMAINE, UTILISATEUR, MDP)) ;
      // A missing local file leaves the remote file as it was
      assertFalse(SMBEnvoieFichier(local("absent"), PARTAGE + "e1.txt", DOMAINE, UTILISATEUR, MDP)) ;
      // The _1 upload variant must also refuse a missing source without touching e3.txt.
      assertFalse(SMBEnvoieFichier_1(local("absent"), PARTAGE + "e3.txt", DOMAINE, UTILISATEUR, MDP)) ;
      for (String nom : new String[]{"e1.txt", "e2.txt", "e3.txt"})
      {
         assertEquals(CONTENU, Files.readString(DOSSIER.resolve(nom))) ;
      }
   }

   @Test
   public void deletesFiles() throws Exception
   {
      Path[] fichiers = {surLePartage("s1.txt"), surLePartage("s2.txt"), surLePartage("s3.txt")} ;
      // The same file content is removed through the three variants: without a login, with the
      // login, and _1.
      assertTrue(SMBSupprimeSA(PARTAGE + "s1.txt")) ;
      assertTrue(SMBSupprime(PARTAGE + "s2.txt", DOMAINE, UTILISATEUR, MDP)) ;
      assertTrue(SMBSupprime_1(PARTAGE + "s3.txt", DOMAINE, UTILISATEUR, MDP)) ;
      for (Path fichier : fichiers)
      {
         assertFalse(Files.exists(fichier)) ;
      }
   }

   @Test
   public void copiesAFileOnTheShare() throws Exception
   {
      surLePartage("source.txt") ;
      assertTrue(SMBCopieFichier(PARTAGE + "source.txt", PARTAGE + "c1.txt", "", "", "")) ;
      assertTrue(SMBCopieFichier_1(PARTAGE + "source.txt", PARTAGE + "c2.txt", DOMAINE, UTILISATEUR, MDP)) ;
      assertEquals(CONTENU, Files.readString(DOSSIER.resolve("c1.txt"))) ;
      assertEquals(CONTENU, Files.readString(DOSSIER.resolve("c2.txt"))) ;
   }

   @Test
   public void createsAFolderWithItsParents()
   {
      // One call builds all three missing levels; the folder URL ends with a slash.
      assertTrue(SMBRepCrée(PARTAGE + "a/b/c/", DOMAINE, UTILISATEUR, MDP)) ;
      assertTrue(Files.isDirectory(DOSSIER.resolve("a/b/c"))) ;
   }

   @Test
   public void renamesBesideTheOldFile() throws Exception
   {
      surLePartage("rep/vieux.txt") ;
      // The new name has no folder, and the file stays in the old file's folder.
      assertTrue(SMBRenomme(PARTAGE + "rep/vieux.txt", "neuf.txt", DOMAINE, UTILISATEUR, MDP)) ;
      assertFalse(Files.exists(DOSSIER.resolve("rep/vieux.txt"))) ;
      assertEquals(CONTENU, Files.readString(DOSSIER.resolve("rep/neuf.txt"))) ;
   }

   @Test
   public void listsFilesOrFolders() throws Exception
   {
      surLePartage("liste/f1.txt") ;
      surLePartage("liste/f2.txt") ;
      Files.createDirectories(DOSSIER.resolve("liste/sous")) ;
      // Files come back as one string of CRLF-separated URLs in no set order, hence the sort; the
      // subfolder is not among them.
      String[] fichiers = SMBListeFichier(PARTAGE + "liste/", DOMAINE, UTILISATEUR, MDP).split("\r\n") ;
      Arrays.sort(fichiers) ;
      assertArrayEquals(new String[]{PARTAGE + "liste/f1.txt", PARTAGE + "liste/f2.txt"}, fichiers) ;
      // Folders are listed apart from files, each as a URL with a trailing slash.
      assertEquals(PARTAGE + "liste/sous/", SMBListeRépertoire(PARTAGE + "liste/", DOMAINE, UTILISATEUR, MDP)) ;
   }

   @Test
   public void givesTheFactsOfAFile() throws Exception
   {
      // A time with a non-zero millisecond part, so the test also covers what SMBDate makes of it.
      long date = 1709618828009L ;
      Files.setLastModifiedTime(surLePartage("rep/fait.txt"), FileTime.fromMillis(date)) ;
      String url = PARTAGE + "rep/fait.txt" ;
      assertEquals(2500.0, SMBTaille(url, DOMAINE, UTILISATEUR, MDP), 0) ;
      // A folder has no size: the answer is 0, and the reason is left in SMBErreurInfo.
      assertEquals(0.0, SMBTaille(PARTAGE + "rep/", DOMAINE, UTILISATEUR, MDP), 0) ;
      assertEquals("La taille n'est pas disponible sur les répertoires.", SMBErreurInfo()) ;
      // The expected value is the local time to the second, in yyyyMMddHHmmss form, with "9"
      // appended.
      assertEquals(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(date)) + "9", SMBDate(url, DOMAINE, UTILISATEUR, MDP)) ;
      assertEquals(PARTAGE + "rep/", SMBParent(url, DOMAINE, UTILISATEUR, MDP)) ;
      assertEquals("fait.txt", SMBNom(url, DOMAINE, UTILISATEUR, MDP)) ;
      assertTrue(SMBExiste(url, DOMAINE, UTILISATEUR, MDP)) ;
      // A missing file answers false without an error message, and the call clears the folder-size
      // message left above.
      assertFalse(SMBExiste(PARTAGE + "rep/absent.txt", DOMAINE, UTILISATEUR, MDP)) ;
      assertEquals("", SMBErreurInfo()) ;
   }

   @Test
   public void listsTheMachinesOfADomain()
   {
      String machines = fWD_sMBListeMachinesDomaine(new WDChaineU(DOMAINE), new WDChaineU(UTILISATEUR), new WDChaineU(MDP)).getString() ;
      // The error info is appended to the assertion message so that a failed lookup shows its
      // cause; the server must announce itself as SMSAUTOSRV.
      assertTrue(machines + SMBErreurInfo(), machines.contains("smb://SMSAUTOSRV/")) ;
   }
}
