/*
 * Stand-in for the game's main screen, which is not among these sources and is not rebuilt: a
 * plain activity that opens, so that the consent screen has somewhere to go.
 */
package demo;

import android.app.Activity;

public class MainActivity extends Activity {
}
