/*
 * The app's start here (README): the stub server plus AuthMain launched under Robolectric, the
 * app's host on this machine. Prints what the screen shows, then runs the steps given in
 * -Dsteps (separated by ';'), printing the screen after each:
 *   type ID=TEXT | tap ID-OR-TEXT | select ID=POSITION | wait SECONDS | back
 *   | start CLASS (e.g. com.selvefen.official.MainActivity) | post PATH?FORM (as another client)
 * An ID is a view's id name, "name#N" for its N-th match (0-based) in lists.
 */
package com.selvefen.host;

import android.app.Activity;

import com.selvefen.official.LoginReqstition.AuthMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Driver.server();
        System.out.println("server: " + System.getProperty("selvefen.baseurl"));
        Driver phone = new Driver().start(AuthMain.class);
        System.out.print(phone.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String verb = step.split(" ", 2)[0];
            String arg = step.substring(verb.length()).trim();
            String key = arg.split("=", 2)[0];
            String value = arg.contains("=") ? arg.split("=", 2)[1] : "";
            System.out.println("\n> " + step);
            switch (verb) {
                case "type": phone.type(key, value); break;
                case "tap": phone.tap(arg); break;
                case "select": phone.select(key, Integer.parseInt(value)); break;
                case "wait": phone.waitSeconds(Integer.parseInt(arg)); break;
                case "back": phone.back(); break;
                case "start": phone.start((Class<? extends Activity>) Class.forName(arg)); break;
                case "post":
                    System.out.println("reply: " + Driver.post(arg.split("\\?", 2)[0], arg.split("\\?", 2)[1]));
                    break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.print(phone.screen());
            if (!phone.opened.isEmpty()) {
                System.out.println("opened outside the app: " + phone.opened);
                phone.opened.clear();
            }
        }
    }
}
