package prj.chameleon.channelapi;

/** Replacement for the aggregator SDK's account listener, which the game hands in. */
public interface IAccountActionListener {
    void onAccountLogout();
}
