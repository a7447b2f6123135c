// Stand-in for NetBeans' SplashScreen, which no registry here serves: only the members LorneRel_2
// calls. It paints its image on a blank screen and, once shown, after its timeout or on any key,
// hands DISMISS_COMMAND and itself to its CommandListener.
package org.netbeans.microedition.lcdui;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {

    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private Image image;
    private int timeout;
    private CommandListener listener;
    private Timer timer;

    public SplashScreen(Display display) {
    }

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCommandListener(CommandListener l) {
        super.setCommandListener(l);
        listener = l;
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (image != null) {
            g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    protected synchronized void showNotify() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                dismiss();
            }
        }, timeout);
    }

    protected void keyPressed(int keyCode) {
        dismiss();
    }

    private void dismiss() {
        synchronized (this) {
            if (timer == null) {
                return;
            }
            timer.cancel();
            timer = null;
        }
        listener.commandAction(DISMISS_COMMAND, this);
    }
}
