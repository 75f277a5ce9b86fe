// Stand-in for PageIndicatorView's DrawController (com.rd.draw.controller, not served by any
// registry); only its ClickListener, told the position of a tapped dot, is used.
package com.rd.draw.controller;

public final class DrawController {
    private DrawController() {
    }

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
