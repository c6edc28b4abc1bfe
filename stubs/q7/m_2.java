package q7;

/** Stand-in: the player library's device info. */
public class m_2 {
}
