// Stand-in for the Crisp chat SDK (im.crisp:crisp-sdk is not served; the chat service cannot be had here): the chat screen.
package im.crisp.client;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import im.crisp.client.internal.chat.ChatFragment;

/** A plain screen that hosts the chat fragment. */
public class ChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.crisp_chat_container);
        setContentView(content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.crisp_chat_container, new ChatFragment()).commit();
        }
    }
}
