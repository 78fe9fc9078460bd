package unnamed;

import com.contrarywind.listener.OnItemSelectedListener;

/** Another name of the wheel's OnItemSelectedListener. */
public interface OnWheelItemSelectedListener extends OnItemSelectedListener {
}
