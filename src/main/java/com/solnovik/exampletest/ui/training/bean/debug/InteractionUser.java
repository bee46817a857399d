package com.solnovik.exampletest.ui.training.bean.debug;

/**
 * One message of the class interaction chat: who sent it (name, picture, whether an assistant),
 * whether it is the user's own, and the text.
 */
public class InteractionUser {

    private boolean mine;
    private String name;
    private String interaction;
    private String pic;
    private boolean assistant;

    public String getPic() {
        return pic;
    }

    public boolean isAssistant() {
        return assistant;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInteraction() {
        return interaction;
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
    }
}
