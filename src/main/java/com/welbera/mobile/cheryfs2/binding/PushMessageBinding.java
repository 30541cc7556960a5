/*
 * Fills the title, content, message and time text views of a push-message layout from a
 * PushMessage. setMessage stores the message, marks bit 0x1 and requests a rebind. executeBindings
 * reads the four getters once and writes all four views together; each view gets null when no
 * message is set. The constructor calls invalidateAll, so the first pass writes the views even
 * before a message arrives.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;

/**
 * PushMessage Toolbar
 * @see com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage
 */
public class PushMessageBinding extends PushMessageBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Only the toolbar (slot 5) and back icon (slot 6) are found by id. Slots 1 to 4 are the text
   * views and slot 0 is the root, hence 7 slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolbar, 5);
    viewsWithIds.put(R.id.iv_back, 6);
  }
  // views
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1 marks a new message and 0x2 a full invalidation. The starting value of -1 is replaced
   * by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1;
  public PushMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private PushMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (Toolbar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tags on the root and the four bound text views once mapBindings has
    // resolved them.
    this.rootLayout.setTag(null);
    this.tvContent.setTag(null);
    this.tvMessage.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which passes the 0x3 mask in executeBindings, so all
        // four texts are rewritten.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public void setMessage(PushMessage Message) {
        // The field is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // reads this message.
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 6 matches the id that setMessage notifies; a non-PushMessage value throws
    // ClassCastException, and any other id returns false.
    if (6 == variableId) {
      setMessage((PushMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setMessage arriving mid-pass sets new bits and
      // triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PushMessage message = this.message;
    String messageContent = null;
    String messageMessage = null;
    String messageTime = null;
    String messageTitle = null;

    // Bits 0x1 and 0x2 both pass mask 0x3. Right after construction the flags are 0x2, 0x2 & 0x3 =
    // 0x2, so the getters run if a message is already set.
    if ((dirtyFlags & 0x3L) != 0) {
      if (message != null) {
        // read message.content
        messageContent = message.getContent();
        // read message.message
        messageMessage = message.getMessage();
        // read message.time
        messageTime = message.getTime();
        // read message.title
        messageTitle = message.getTitle();
      }
    }
    // Same mask as the read block, so all four views are written together, with nulls when message
    // is null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvContent, messageContent);
      TextViewBindingAdapter.setText(this.tvMessage, messageMessage);
      TextViewBindingAdapter.setText(this.tvTime, messageTime);
      TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
    flag mapping end*/
}
